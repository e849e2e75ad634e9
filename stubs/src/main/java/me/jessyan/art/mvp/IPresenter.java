// Stand-in for MVPArt's IPresenter (not served).
package me.jessyan.art.mvp;

public interface IPresenter {
    void onDestroy();
}
