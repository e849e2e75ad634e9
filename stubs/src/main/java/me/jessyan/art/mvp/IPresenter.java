// Stand-in for MVPArt's IPresenter (not served).
package i.b.a.e;

public interface c_2 {
    void onDestroy();
}
