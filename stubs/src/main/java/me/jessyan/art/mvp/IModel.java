// Stand-in for MVPArt's IModel (not served).
package i.b.a.e;

public interface b_2 {
    void onDestroy();
}
