/*
 * Restyles each activity's top bar every time that activity returns to the foreground, using the
 * application-wide activity lifecycle callbacks. Only onActivityResumed has a body. It passes the
 * activity to setCustomTopBarStyle, which looks for a view with the topbar id. When that view
 * exists, the method clears both of its sides, adds an inflated back button that calls the
 * activity's back handling, and shows the activity title in the bundled medium font. Activities
 * whose layout lacks that view are left untouched.
 */
package com.synoria.venus.user.app;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;

import me.jessyan.art.utils.ArtUtils;

public class ActivityLifecyclesImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This runs on every resume, not only on creation, so the bar is rebuilt each time the
        // user comes back from another screen.
        setCustomTopBarStyle(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void setCommonTopBarStyle(Activity activity) {
        // This variant uses the top bar's built-in back image button instead of an inflated
        // layout, and it clears only the left side before adding it.
        if (!ArtUtils.isEmpty((View) activity.findViewById(R.id.topbar))) {
            QMUITopBarLayout mTopBar = (QMUITopBarLayout) activity.findViewById(R.id.topbar);
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/AlibabaMedium.otf");
            mTopBar.setTitle(ArtUtils.isEmpty(activity.getTitle()) ? "" : activity.getTitle().toString()).setTypeface(typeface);
            mTopBar.removeAllLeftViews();
            mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }
    }

    private void setCustomTopBarStyle(Activity activity) {
        // The cast to View lets ArtUtils.isEmpty treat the null that findViewById returns for a
        // missing id as empty. Layouts without a top bar therefore skip all styling.
        if (!ArtUtils.isEmpty((View) activity.findViewById(R.id.topbar))) {
            QMUITopBarLayout mTopBar = (QMUITopBarLayout) activity.findViewById(R.id.topbar);
            // The view is inflated without a parent because addLeftView below attaches it with its
            // own wrap-width, match-height layout params.
            View topleft = LayoutInflater.from(activity).inflate(R.layout.item_topbar_left_btn, null);
            QMUIAlphaTextView qxtvBack = topleft.findViewById(R.id.qxtv_back);
            qxtvBack.setChangeAlphaWhenPress(true);
            qxtvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/AlibabaMedium.otf");
            mTopBar.setTitle(ArtUtils.isEmpty(activity.getTitle()) ? "" : activity.getTitle().toString()).setTypeface(typeface);
            // Both sides are cleared before the new button is added, so repeated resumes replace
            // the back button instead of stacking another one each time.
            mTopBar.removeAllLeftViews();
            mTopBar.removeAllRightViews();
            mTopBar.addLeftView(topleft, R.id.topbar_btn_left, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
