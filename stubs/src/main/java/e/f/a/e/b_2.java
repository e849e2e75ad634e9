// Stand-in for FlycoTabLayout's OnTabSelectListener (not served): b(int) onTabSelect, a(int) onTabReselect.
package e.f.a.e;

public interface b_2 {
    void b(int position);

    void a(int position);
}
