// Stand-in for MVPArt's CustomPopupWindow (MVPArt is not served): a PopupWindow over a content view,
// built by builder()...build(); show() shows it at the bottom of the content view's activity window.
package me.jessyan.art.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {
    private final View contentView;

    private CustomPopupWindow(Builder builder) {
        // The size is always full width by wrapped height; MVPArt's builder can choose
        // wrap-content for both.
        super(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.isFocus);
        contentView = builder.contentView;
        setOutsideTouchable(builder.isOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(0));
        if (builder.listener != null) {
            builder.listener.initPopupView(contentView);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
        Context context = contentView.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // This shows the popup over the decor view of the content view's activity, whereas
        // MVPArt's builder takes a parent view and shows it there.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static class Builder {
        private View contentView;
        private boolean isFocus;
        private boolean isOutsideTouch;
        private CustomPopupWindowListener listener;

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
