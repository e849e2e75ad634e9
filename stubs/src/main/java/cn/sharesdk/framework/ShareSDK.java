// Stand-in for ShareSDK's entry class (ShareSDK is not served): one platform object per name.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Platform WECHAT = new Wechat();
    private static final Platform MOMENTS = new WechatMoments();

    public static Platform getPlatform(String name) {
        return WechatMoments.NAME.equals(name) ? MOMENTS : WECHAT;
    }
}
