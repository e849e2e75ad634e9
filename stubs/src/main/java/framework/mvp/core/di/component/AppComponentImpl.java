// Stand-in for MVPArt's Dagger component (not served), under our alias name: its error handler provider.
package framework.mvp.core.di.component;

import java.util.function.Supplier;

import framework.base.di.app.component.AppComponent2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class AppComponentImpl extends AppComponent2 {
    public Supplier<RxErrorHandler> errorHandlerProvider;
}
