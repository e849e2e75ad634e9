/*
 * Popup callback for the book detail screen: initPopupView makes no changes to the popup's view,
 * so the popup keeps its layout as given.
 */
package app.invention.listener;

import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;

import me.jessyan.art.widget.CustomPopupWindow;

public class BookDetailPopupListener implements CustomPopupWindow.CustomPopupWindowListener {

    public BookDetailPopupListener(BookDetailActivity activity) {
    }

    @Override
    public void initPopupView(View view) {

    }
}
