package app.main.launch;

import com.synoria.venus.user.mvp.ui.launch.PrivacyActivity;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

public class PrivacyPolicyItem extends QMUITouchableSpan {

    public final PrivacyActivity activity;
    public final String firstText;
    public final String secondText;

    /**
     * Colours go to QMUITouchableSpan end first, then begin, with start and end unchanged. Both texts are kept
     * here.
     */
    public PrivacyPolicyItem(PrivacyActivity activity, int endColor, int beginColor, int start, int end, String firstText, String secondText) {
        super(endColor, beginColor, start, end);
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Opens the agreement: firstText is its address, secondText its title.
     */
    @Override
    public void onSpanClick(android.view.View widget) {
        activity.startWebActivity(firstText, secondText);
    }
}
