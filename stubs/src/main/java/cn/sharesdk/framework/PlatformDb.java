// Stand-in for ShareSDK's PlatformDb (ShareSDK is not served): the signed-in account is the one local
// account named by the system properties wechat.openid / wechat.nickname / wechat.gender / wechat.icon.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return System.getProperty("wechat.openid", "local-test-openid");
    }

    public String getUserName() {
        return System.getProperty("wechat.nickname", "Local Tester");
    }

    public String getUserGender() {
        return System.getProperty("wechat.gender", "m");
    }

    public String getUserIcon() {
        return System.getProperty("wechat.icon", "");
    }
}
