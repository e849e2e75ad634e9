// Stand-in for MVPArt's DeviceUtils (not served), under our alias name; the body is i.b.a.f.b_2.
package support.kit.app.device;

public class AppVersionUtils extends i.b.a.f.b_2 {
}
