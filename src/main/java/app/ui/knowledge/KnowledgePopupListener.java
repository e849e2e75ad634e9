/*
 * Popup window listener whose initPopupView leaves the inflated popup view as it is. The fragment
 * argument is not kept.
 */
package app.ui.knowledge;

import android.view.View;

import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

import me.jessyan.art.widget.CustomPopupWindow;

public class KnowledgePopupListener implements CustomPopupWindow.CustomPopupWindowListener {

    public KnowledgePopupListener(KnowledgeFragment fragment) {

    }

    @Override
    public void initPopupView(View popupView) {

    }
}
