// Stand-in for MVPArt's Dagger component (not served), under our alias name: its repository manager provider.
package framework.base.di.app.component;

import java.util.function.Supplier;

import i.b.a.e.d_2;

public abstract class AppComponent2 implements AppComponent {
    public Supplier<d_2> repositoryManagerProvider;
}
