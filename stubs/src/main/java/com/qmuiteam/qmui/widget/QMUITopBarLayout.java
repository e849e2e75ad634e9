// Stand-in for QMUI's QMUITopBarLayout (QMUI 1.x is not served for the support library): a title bar with a centred title and left and right view slots.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;
import java.util.List;

public class QMUITopBarLayout extends RelativeLayout {
    private final List<View> leftViews = new ArrayList<>();
    private final List<View> rightViews = new ArrayList<>();
    private TextView titleView;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (56 * getResources().getDisplayMetrics().density));
    }

    /** white on a dark bar, else near black */
    private int foreground() {
        // The real top bar takes its title and button colours from theme attributes; here the
        // colour is white or near black by the luminance of a plain colour background, read when
        // each view is added, so a later background change does not recolour views already added.
        return getBackground() instanceof ColorDrawable
                && ColorUtils.calculateLuminance(((ColorDrawable) getBackground()).getColor()) < 0.5 ? Color.WHITE : 0xFF222222;
    }

    public TextView setTitle(String title) {
        if (titleView == null) {
            titleView = new AppCompatTextView(getContext());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setSingleLine(true);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(titleView, lp);
        }
        titleView.setTextColor(foreground());
        titleView.setText(title);
        return titleView;
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        QMUIAlphaImageButton back = new QMUIAlphaImageButton(getContext());
        back.setImageDrawable(AppCompatResources.getDrawable(getContext(), android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material));
        back.setColorFilter(foreground());
        back.setBackgroundColor(Color.TRANSPARENT);
        addLeftView(back, View.generateViewId(), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return back;
    }

    public void removeAllLeftViews() {
        for (View view : leftViews) {
            removeView(view);
        }
        leftViews.clear();
    }

    public void removeAllRightViews() {
        for (View view : rightViews) {
            removeView(view);
        }
        rightViews.clear();
    }

    public void removeCenterViewAndTitleView() {
        if (titleView != null) {
            removeView(titleView);
            titleView = null;
        }
    }

    /** The first at the left edge, each next one right of the one before. */
    public void addLeftView(View view, int viewId, LayoutParams lp) {
        add(view, viewId, lp, leftViews, ALIGN_PARENT_LEFT, RIGHT_OF);
    }

    /** The first at the right edge, each next one left of the one before. */
    public void addRightView(View view, int viewId, LayoutParams lp) {
        add(view, viewId, lp, rightViews, ALIGN_PARENT_RIGHT, LEFT_OF);
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = new AppCompatButton(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(foreground());
        button.setBackgroundColor(Color.TRANSPARENT);
        addRightView(button, viewId, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return button;
    }

    private void add(View view, int viewId, LayoutParams lp, List<View> side, int edgeRule, int nextToRule) {
        view.setId(viewId);
        if (side.isEmpty()) {
            lp.addRule(edgeRule);
        } else {
            lp.addRule(nextToRule, side.get(side.size() - 1).getId());
        }
        lp.addRule(CENTER_VERTICAL);
        side.add(view);
        addView(view, lp);
    }
}
