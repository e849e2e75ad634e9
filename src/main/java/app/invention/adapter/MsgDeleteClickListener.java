/*
 * Click handler for a message row's delete button that asks its MsgAdapter to drop the message
 * captured when the row was bound.
 */
package app.invention.adapter;

import android.view.View;

import com.synoria.venus.user.mvp.model.entity.MsgEntity;

public class MsgDeleteClickListener implements View.OnClickListener {

    public final MsgAdapter adapter;
    public final MsgEntity message;

    public MsgDeleteClickListener(MsgAdapter adapter, MsgEntity message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        adapter.deleteMsg(message);
    }
}
