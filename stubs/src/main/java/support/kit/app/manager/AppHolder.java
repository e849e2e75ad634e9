// Stand-in for MVPArt's AppManager (not served), under our alias name; the body is i.b.a.d.d_2.
package support.kit.app.manager;

public class AppHolder extends i.b.a.d.d_2 {
}
