// Stand-in for MVPArt's IView (not served).
package me.jessyan.art.mvp;

public interface IView {
    void handleMessage(Message message);

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
