// Stand-in for ShareSDK's Platform (ShareSDK is not served; no WeChat host here): showUser answers with the
// local account of PlatformDb, share sends nothing, keeps the params in lastShareParams and reports success.
// Outcomes reach the listener on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static ShareParams lastShareParams;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /**
     * Always true in this stub, whereas ShareSDK's version reports whether the platform's client
     * app is installed on the device.
     */
    public boolean isClientValid() {
        return true;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        HashMap<String, Object> res = new HashMap<>();
        res.put("openid", db.getUserId());
        res.put("nickname", db.getUserName());
        res.put("headimgurl", db.getUserIcon());
        complete(ACTION_USER_INFOR, res);
    }

    public void share(ShareParams params) {
        lastShareParams = params;
        complete(ACTION_SHARE, new HashMap<String, Object>());
    }

    /**
     * Only onComplete is ever called here, never onError or onCancel, unlike ShareSDK, where a
     * failed or cancelled action reaches those callbacks.
     */
    private void complete(final int action, final HashMap<String, Object> res) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    public static class ShareParams {
        public int shareType;
        public String title;
        public String text;
        public Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
