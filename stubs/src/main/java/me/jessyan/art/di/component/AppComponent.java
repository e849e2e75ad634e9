// Stand-in for MVPArt's AppComponent (not served), under our alias name; the built component is i.b.a.b.a.b_2.
package framework.base.di.app.component;

public interface AppComponent {
}
