// Stand-in for MVPArt's IPresenter (not served), under our alias name.
package framework.base.core.mvp;

public interface Presenter extends i.b.a.e.c_2 {
}
