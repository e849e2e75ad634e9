/*
 * Binds MsgEntity rows into the item_msg layout with title, content, creation date, a read-state
 * flag and a delete button. Each bind attaches a fresh MsgDeleteClickListener that calls back into
 * deleteMsg, which removes the entry from the adapter's own data list and redraws the whole list.
 */
package app.invention.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.MsgEntity;

import java.util.List;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BaseViewHolder;

public class MsgAdapter extends BaseRecyclerAdapter {

    public MsgAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_msg;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Object o) {
        MsgEntity msg = (MsgEntity) o;

        QMUIAlphaTextView titleView = holder.getView(R.id.msg_title_tv);
        QMUIAlphaTextView contentView = holder.getView(R.id.msg_content_tv);
        QMUIAlphaTextView dateView = holder.getView(R.id.msg_date_tv);
        QMUIRoundButton deleteBtn = holder.getView(R.id.delete_button);
        ImageView flag = holder.getView(R.id.flag_iv);

        titleView.setText(msg.getTitle());
        contentView.setText(msg.getContent());
        dateView.setText(msg.getCreateDate());
        // A new listener per bind keeps the button tied to the message now shown in this recycled
        // row, not the one shown before.
        deleteBtn.setOnClickListener(new MsgDeleteClickListener(this, msg));
        // 未读消息显示标记
        flag.setVisibility(msg.getState() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes the row off the list here only: the backend has no delete endpoint.
     */
    public final void deleteMsg(MsgEntity msg) {
        // List.remove removes the first element equal to msg; if none is found the list is
        // unchanged but the refresh below still runs.
        data.remove(msg);
        // Every row is rebound, so positions after the removed entry shift up and their delete
        // listeners are reattached.
        notifyDataSetChanged();
    }
}
