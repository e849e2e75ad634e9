package com.synoria.venus.user.mvp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.MsgCountEntity;
import com.synoria.venus.user.mvp.model.event.ShowUserbook;
import com.synoria.venus.user.mvp.model.event.UpdatePlan;
import com.synoria.venus.user.mvp.model.event.UpdateUserInfo;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.mvp.ui.invention.InventionFragment;
import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;
import com.synoria.venus.user.mvp.ui.launch.LoginActivity;
import com.synoria.venus.user.mvp.ui.mine.MineFragment;
import com.synoria.venus.user.mvp.ui.study.StudyFragment;

import app.ui.base.BaseActivity;
import app.keyback.BackPressCallback;
import app.keyback.DoubleBackHandler;
import app.main.MainPagerAdapter;
import app.main.MainTabListener;
import app.main.PlanOrSearchClickListener;
import app.main.RefreshClickListener;
import app.main.ScanClickListener;
import app.main.SearchClickListener;
import app.main.MsgClickListener;
import app.main.TabInterceptor;

import common.utils.AppUtils;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

/**
 * Home screen with four tabs over a pager that cannot be swiped. The top bar is rebuilt for
 * whichever tab is selected.
 */
public class MainActivity extends BaseActivity<ApiPresenter> {

    @BindView(R.id.tab_segment)
    public QMUITabSegment mTabSegment;
    @BindView(R.id.viewPager)
    public QMUIViewPager viewPager;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    /**
     * The index order here (0 discover, 1 study plan, 2 knowledge, 3 mine) must match the
     * fragments list and the cases in selectTab. Tab 3's label is switched between "的我" and "我的"
     * in selectTab.
     */
    public String[] tabTitles = {"发现", "学习计划", "知识", "的我"};
    public List<Fragment> fragments;
    public InventionFragment inventionFragment;
    public StudyFragment studyFragment;
    public KnowledgeFragment knowledgeFragment;
    public MineFragment mineFragment;
    public QMUIAlphaTextView actionTextLeft;
    public QMUIAlphaTextView actionTextRight;
    public QMUIAlphaImageButton leftImageButton;
    public AppCompatTextView rightTextButton;
    public TextView msgCountView;

    public QMUIAlphaImageButton rightImageButton;
    public DoubleBackHandler backPressHelper;
    public MsgCountEntity msgCount;
    /**
     * Read on restart and resume to restore the pager page and the top bar.
     */
    public int currentIndex = 0;  // 记录当前页卡位置
    /**
     * Refreshed from the fragments every time buildTopBarForTab runs.
     */
    public boolean studyEnabled = true;
    public boolean knowledgeEnabled = true;

    public static void goToLogin(MainActivity activity) {
        activity.startLoginActivity();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        requestMsgCount();

        fragments = new ArrayList<>();

        inventionFragment = new InventionFragment();
        studyFragment = new StudyFragment();
        knowledgeFragment = new KnowledgeFragment();
        mineFragment = new MineFragment();

        // The order of adding is the pager position, and it must match tabTitles and the tabs
        // below.
        fragments.add(inventionFragment);
        fragments.add(studyFragment);
        fragments.add(knowledgeFragment);
        fragments.add(mineFragment);

        viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        // A limit of 4 with four pages keeps every fragment attached once created.
        // buildTopBarForTab queries the study and knowledge fragments even when their pages are
        // off-screen.
        viewPager.setOffscreenPageLimit(4);

        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab(scaleIcon(ContextCompat.getDrawable(this, R.drawable.home_tab_item_bg_invention)),
                scaleIcon(ContextCompat.getDrawable(this, R.drawable.home_tab_item_bg_invention_select)),
                tabTitles[0], false);

        // The tab label drops "计划", so "学习计划" becomes "学习". The top bar still shows the full
        // tabTitles[1].
        QMUITabSegment.Tab tab2 = new QMUITabSegment.Tab(scaleIcon(ContextCompat.getDrawable(this, R.drawable.home_tab_item_bg_study)),
                scaleIcon(ContextCompat.getDrawable(this, R.drawable.home_tab_item_bg_study_select)),
                tabTitles[1].replace("计划", ""), false);

        QMUITabSegment.Tab tab3 = new QMUITabSegment.Tab(scaleIcon(ContextCompat.getDrawable(this, R.drawable.home_tab_item_bg_knowledge)),
                scaleIcon(ContextCompat.getDrawable(this, R.drawable.home_tab_item_bg_knowledge_select)),
                tabTitles[2], false);

        QMUITabSegment.Tab tab4 = new QMUITabSegment.Tab(scaleIcon(ContextCompat.getDrawable(this, R.drawable.home_tab_item_bg_mine)),
                scaleIcon(ContextCompat.getDrawable(this, R.drawable.home_tab_item_bg_mine_select)),
                tabTitles[3], false);

        mTabSegment.setDefaultTabIconPosition(QMUITabSegment.ICON_POSITION_TOP);
        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(this, R.color.qmui_config_color_75_pure_black));
        mTabSegment.setDefaultSelectedColor(ContextCompat.getColor(this, R.color.app_color_theme_2));

        mTabSegment.setTypefaceProvider(new TabInterceptor(this));

        mTabSegment
                .addTab(tab1)
                .addTab(tab2)
                .addTab(tab3)
                .addTab(tab4)
                .notifyDataChanged();
        mTabSegment.selectTab(0);

        viewPager.setCurrentItem(0);
        // With swiping off, pages change only through the tab segment.
        viewPager.setSwipeable(false);

        mTabSegment.addOnTabSelectedListener(new MainTabListener(this));

        // Key presses arrive here through onKeyDown. onSingleBack exits the whole app through
        // AppManager before finishing this activity.
        backPressHelper = new DoubleBackHandler(new BackPressCallback() {
            @Override
            public void onSingleBack() {
                AppManager.getAppManager().appExit();
                finish();
            }

            @Override
            public void onDoubleBack() {
                showToast("再按一次退出程序");
            }
        }, 3000);
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(AppUtils.obtainAppComponent(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code goes to the helper, not only back. Its return value decides whether the
        // event counts as handled.
        return backPressHelper.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent returns to the first tab; currentIndex is not reset here.
        mTabSegment.selectTab(0);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Restores the pager page after coming back from another activity.
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        topbar.removeAllLeftViews();
        topbar.removeAllRightViews();
        topbar.removeCenterViewAndTitleView();
        // Rebuilt on every resume so the action buttons match fragment state changed elsewhere.
        // For tab 0 this also re-requests the message count.
        selectTab(currentIndex);

    }

    /**
     * Every case sets tab 3's label: "我的" only while tab 3 is selected, "的我" otherwise. A position
     * outside 0..3 skips the switch. This changes only labels and the top bar, never the pager
     * page.
     */
    public final void selectTab(int position) {
        switch (position) {
            case 0:
                mTabSegment.getTab(3).text = "的我";
                topbar.removeAllLeftViews();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );

                // Inflated with a null parent, so the root's own layout params are dropped and the
                // params passed to topbar.addLeftView are used instead.
                View titleView = LayoutInflater.from(this).inflate(R.layout.view_title_invention, null);

                leftImageButton = titleView.findViewById(R.id.action_left);
                rightTextButton = titleView.findViewById(R.id.action_right);
                rightImageButton = titleView.findViewById(R.id.action_right_2);
                msgCountView = titleView.findViewById(R.id.msg_count);
                // Listeners must be set each time, since a new view is inflated on every
                // selection.
                rightTextButton.setOnClickListener(new SearchClickListener(this));
                leftImageButton.setOnClickListener(new ScanClickListener(this));
                rightImageButton.setOnClickListener(new MsgClickListener(this));

                topbar.addLeftView(titleView, R.id.topbar_right_about_button, layoutParams);
                topbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_blue));
                // msgCountView is a fresh badge each time, so the count is requested again to fill
                // it.
                requestMsgCount();
                break;
            case 1: //学习计划
            case 2: //知识
                mTabSegment.getTab(3).text = "的我";
                String title = tabTitles[position];
                buildTopBarForTab(title, position);
                break;
            case 3: //的我
                mTabSegment.getTab(position).text = "我的";
                // The mine tab shows an empty centre title.
                title = "";
                buildTopBarForTab(title, position);
                break;
        }
        mTabSegment.notifyDataChanged();
    }

    /**
     * Action visibility: tab 1 shows both actions only when a learn plan exists. Tab 2 shows only
     * the right action, and only when it has items. Any other tab shows neither. Listeners are
     * attached even to hidden actions.
     */
    public final void buildTopBarForTab(String title, int tabPosition) {
        topbar.removeAllLeftViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        View titleView = LayoutInflater.from(this).inflate(R.layout.view_title_left_center_right, null);
        AppCompatTextView center = titleView.findViewById(R.id.action_center);
        actionTextLeft = titleView.findViewById(R.id.action_text_left);
        actionTextRight = titleView.findViewById(R.id.action_text_right);
        // One view serves both right actions: a new plan on the study tab, search on the knowledge tab.
        actionTextRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, tabPosition == 1 ? R.drawable.ic_topbar_plan : R.drawable.ic_topbar_search, 0);

        center.setText(title);

        // These fragments exist from initData; their state is read again on each rebuild.
        studyEnabled = studyFragment.hasLearnPlan();
        knowledgeEnabled = knowledgeFragment.hasItems();

        if (tabPosition == 1) { //学习计划
            if (!studyEnabled) {
                actionTextLeft.setVisibility(View.GONE);
                actionTextRight.setVisibility(View.GONE);
            } else {
                actionTextLeft.setVisibility(View.VISIBLE);
                actionTextRight.setVisibility(View.VISIBLE);
            }
        } else if (tabPosition == 2) { //知识
            if (!knowledgeEnabled) {
                actionTextLeft.setVisibility(View.GONE);
                actionTextRight.setVisibility(View.GONE);
            } else {
                actionTextLeft.setVisibility(View.GONE);
                actionTextRight.setVisibility(View.VISIBLE);
            }
        } else {
            actionTextLeft.setVisibility(View.GONE);
            actionTextRight.setVisibility(View.GONE);
        }

        actionTextLeft.setOnClickListener(new RefreshClickListener(this));
        actionTextRight.setOnClickListener(new PlanOrSearchClickListener(this, tabPosition));

        topbar.addLeftView(titleView, R.id.topbar_right_about_button, layoutParams);
        // The mine tab uses a different blue from the others.
        if (tabPosition == 3) {
            topbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_blue_2));
        } else {
            topbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_blue));
        }
    }

    /**
     * Event bus handler: switches to the knowledge tab.
     */
    @Subscriber
    private void showKnowledge(ShowUserbook ev) {
        mTabSegment.selectTab(2);
    }

    /**
     * Rebuilds the study-plan top bar without moving the pager, e.g. after a plan change alters
     * hasLearnPlan().
     */
    @Subscriber
    private void updatePlan(UpdatePlan ev) {
        selectTab(1);
    }

    @Subscriber
    private void updateUser(UpdateUserInfo ev) {
        requestMsgCount();
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws. The output is a square of 20dp
     * truncated to int pixels. The aspect ratio is not kept, and filtering is off.
     */
    public final Drawable scaleIcon(Drawable drawable) {
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap bitmap = bd.getBitmap();
        int iconSize = (int) DeviceUtils.dpToPixel(this, 20F);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, false);
        return new BitmapDrawable(getResources(), scaledBitmap);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // msgCountView is the badge from the last tab-0 top bar. A count of 0 hides it, and the
        // text is still set.
        msgCount = (MsgCountEntity) message.obj;
        if (!AppUtils.isEmpty(msgCount)) {
            msgCountView.setVisibility(msgCount.getCount() == 0 ? View.GONE : View.VISIBLE);
            msgCountView.setText(msgCount.getCount() + "");
        }
    }

    /**
     * Does nothing when logged out, so the badge keeps its last value.
     */
    public final void requestMsgCount() {
        if (UserManager.get().isLogin()) {
            presenter.loadMsgCount(Message.obtain(this, new Object()));
        }
    }

    public final void startLoginActivity() {
        AppUtils.startActivity(LoginActivity.class);
    }
}
