// Stand-in for MVPArt's IActivity (not served). initView, initData and obtainPresenter keep the minified names b, a and c: BaseActivity's own hooks of those names differ from them.
package me.jessyan.art.base.delegate;

import android.os.Bundle;

import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.mvp.IPresenter;

public interface IActivity<P extends IPresenter> {
    /** The layout id; 0 sets no content view. */
    int b(Bundle savedInstanceState);

    /** Initialises the screen. */
    void a(Bundle savedInstanceState);

    /** Creates the presenter. */
    P c();

    void setPresenter(P presenter);

    Cache<String, Object> provideCache();

    boolean useEventBus();

    boolean useFragment();
}
