/*
 * Builds the content of a dialog that shows the fragment's QR code image. Long-pressing the image
 * turns it into a bitmap, saves it locally, shows a toast and closes the dialog.
 */
package app.main.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.ImageSaver;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.ui.mine.MineFragment;
import me.jessyan.art.utils.ArtUtils;

public class QrCodeDialogBuilder extends QMUIDialog.CustomDialogBuilder {

    public final MineFragment fragment;

    public QrCodeDialogBuilder(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onCreateContent(QMUIDialog dialog, ViewGroup layout, Context context) {
        // Inflated with attachToRoot false, so the view is added to the dialog layout explicitly
        // at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mine_qr_code, layout, false);

        AppCompatImageView qrImage = (AppCompatImageView) view.findViewById(R.id.image_mine_qr);
        // When ArtUtils.isEmpty(config) holds, no image is loaded, but the long-press listener is still
        // attached.
        if (!ArtUtils.isEmpty(fragment.config)){
            fragment.loadImage(fragment.getContext(), qrImage, fragment.config.getQrCodeUrl());
        }

        qrImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The bitmap is drawn from the view as it is currently displayed, so when no image
                // was loaded, the saved picture is whatever the view shows.
                Bitmap bitmap = ImageSaver.getInstance().viewToBitmap(qrImage, false);
                ImageSaver.getInstance().saveBitmap(fragment.getContext(), bitmap);
                fragment.showToast("保存本地成功");
                dialog.dismiss();
                // Returning true consumes the long press.
                return true;
            }
        });

        layout.addView(view);
    }
}
