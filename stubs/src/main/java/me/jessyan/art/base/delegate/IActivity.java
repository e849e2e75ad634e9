// Stand-in for MVPArt's IActivity (not served). The layout hook is the app's getLayoutId (MVPArt's initView returns it); a(Bundle), MVPArt's initData, keeps its minified name: BaseActivity's own initView and initData are its two halves.
package me.jessyan.art.base.delegate;

import android.os.Bundle;

import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.mvp.IPresenter;

public interface IActivity<P extends IPresenter> {
    /** The layout id; 0 sets no content view. */
    int getLayoutId(Bundle savedInstanceState);

    /** Initialises the screen. */
    void a(Bundle savedInstanceState);

    /** Creates the presenter. */
    P obtainPresenter();

    void setPresenter(P presenter);

    Cache<String, Object> provideCache();

    boolean useEventBus();

    boolean useFragment();
}
