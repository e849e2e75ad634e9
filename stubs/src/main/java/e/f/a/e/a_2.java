// Stand-in for FlycoTabLayout's CustomTabEntity under its minified name (not served): one tab's data.
package e.f.a.e;

public interface a_2 {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
