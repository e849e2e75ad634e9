// Stand-in for MVPArt's IModel (not served).
package me.jessyan.art.mvp;

public interface IModel {
    void onDestroy();
}
