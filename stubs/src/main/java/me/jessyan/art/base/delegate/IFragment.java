// Stand-in for MVPArt's IFragment (not served).
package me.jessyan.art.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.mvp.IPresenter;

public interface IFragment<P extends IPresenter> {
    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Initialises the screen once its activity is created. */
    void initData(Bundle savedInstanceState);

    /** Creates the presenter. */
    P obtainPresenter();

    void setPresenter(P presenter);

    Cache<String, Object> provideCache();

    boolean useEventBus();
}
