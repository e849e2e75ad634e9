/*
 * Starts MsgDetailActivity for a tapped row, passing the message at that position of the
 * activity's msgs list as the "msg" extra and launching through ArtUtils.
 */
package app.invention.listener;

import android.content.Intent;
import android.view.View;

import com.synoria.venus.user.mvp.ui.invention.MsgActivity;
import com.synoria.venus.user.mvp.ui.invention.MsgDetailActivity;

import app.ui.base.BaseRecyclerAdapter;
import me.jessyan.art.utils.ArtUtils;

/**
 * Opens the tapped message's detail; position indexes activity.msgs, the adapter's own list.
 */
public class MsgItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final MsgActivity activity;

    public MsgItemClickListener(MsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, MsgDetailActivity.class);
        // The position must still be a valid index into activity.msgs when the tap arrives; an
        // index past the end throws.
        intent.putExtra("msg", activity.msgs.get(position));
        ArtUtils.startActivity(intent);
    }
}
