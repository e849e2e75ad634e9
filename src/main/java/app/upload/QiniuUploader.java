/*
 * Uploads local files to Qiniu cloud storage and reports the public address or an error message
 * through UploadCallback. uploadImage first asks the presenter for an upload token, saves it with
 * UserManager, then passes it to uploadFile, which starts the SDK upload and on completion joins
 * the token's domain with the stored key. One shared instance, created lazily by getInstance, owns
 * the UploadManager built from the constructor's configuration.
 */
package app.upload;

import com.synoria.venus.user.app.rx.RxObserver;
import com.synoria.venus.user.mvp.model.entity.BaseResponse;
import com.synoria.venus.user.mvp.model.entity.QiniuToken;
import com.synoria.venus.user.mvp.model.logic.UserManager;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

/**
 * 七牛上传帮助类
 */
public class QiniuUploader {

    /**
     * Built once per instance and reused for every upload.
     */
    public UploadManager uploader;

    public static QiniuUploader instance;

    public QiniuUploader() {
        // 上传配置
        Configuration.Builder config = new Configuration.Builder();

        // Chunks are 512 KiB (524288 bytes); the next line sets a 1 MiB (1048576 bytes) size
        // threshold.
        config.chunkSize(512 * 1024);

        config.putThreshhold(1024 * 1024);

        // Timeouts are in seconds: 10 to connect and, below, 60 to wait for a response.
        config.connectTimeout(10);

        // The system property "qiniu.upload.host" picks the target: unset means HTTPS to the SDK's
        // zone0, set means plain HTTP to that one host.
        config.useHttps(System.getProperty("qiniu.upload.host") == null);

        config.responseTimeout(60);

        config.zone(System.getProperty("qiniu.upload.host") == null ? FixedZone.zone0 : new FixedZone(new String[]{System.getProperty("qiniu.upload.host")}));

        Configuration bc = config.build();
        uploader = new UploadManager(bc);
    }

    public interface UploadCallback {
        /**
         * 上传成功
         *
         * @param url 地址
         */
        void onSuccess(String url);

        /**
         * 上传失败
         *
         * @param message 信息
         */
        void onFailure(String message);
    }

    public final void uploadFile(String fileName, String localPath, QiniuToken token, UploadCallback callback) {

        try {
            String uploadToken = token.getToken();
            // The handler runs when the SDK finishes, so results reach the callback later, not
            // from this call.
            UpCompletionHandler complete = (key, info, res) -> {
                if (info != null && info.isOK()) {
                    // Domain and key are joined with no separator, e.g. a domain ending in "/" and
                    // key "42.jpg" give the domain followed by "42.jpg".
                    String uri = new StringBuffer(token.getDomain())
                            .append(key)
                            .toString();
                    callback.onSuccess(uri);
                } else {
                    String msg = new StringBuilder("上传失败：").append(info.error).toString();
                    callback.onFailure(msg);
                }
            };

            // The key becomes the stored file name; null passes no upload options, so the SDK
            // defaults apply.
            uploader.put(localPath, fileName, uploadToken, complete, null);

        } catch (Throwable e) {
            // Exceptions thrown while starting the upload are reported through the same onFailure
            // path, prefixed with "上传失败：".
            e.printStackTrace();
            String msg = "上传失败：" + e.getMessage();
            callback.onFailure(msg);
        }
    }

    public void uploadImage(ApiPresenter presenter, String filePath, UploadCallback callback) {
        // A millisecond timestamp plus ".jpg" becomes the storage key, so two uploads in the same
        // millisecond share one name.
        String fileName = System.currentTimeMillis() + ".jpg";

        presenter.fetchQiniuToken(new RxObserver.RxCallBack() {
            @Override
            public void onSuccess(Object o) {
                BaseResponse response = (BaseResponse) o;
                // The fresh token is saved before the upload so UserManager holds the one in use;
                // the response data must be a QiniuToken.
                UserManager.get().saveQiniu((QiniuToken) response.getData());
                uploadFile(fileName, filePath, (QiniuToken) response.getData(), callback);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Token fetch errors skip the upload and pass the presenter's message on
                // unchanged; the error code is dropped.
                callback.onFailure(msg);
            }
        });
    }

    public static QiniuUploader getInstance() {
        // Checked again inside the lock so that threads racing past the first check build only one
        // uploader.
        if (instance == null) {

            synchronized (QiniuUploader.class) {
                if (instance == null) {
                    instance = new QiniuUploader();
                }
            }
        }

        return instance;
    }
}
