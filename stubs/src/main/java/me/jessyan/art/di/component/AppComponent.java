// Stand-in for MVPArt's AppComponent (not served); the built component is DaggerAppComponent.
package me.jessyan.art.di.component;

import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();
}
