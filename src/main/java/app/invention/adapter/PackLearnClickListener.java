/*
 * Click handler for a pack row of PlanAdapter that opens PackDetailActivity with the bound pack's
 * id under the extra key "packId".
 */
package app.invention.adapter;

import android.content.Intent;
import android.view.View;

import com.synoria.venus.user.mvp.model.entity.PlanDetailEntity;
import com.synoria.venus.user.mvp.ui.invention.PackDetailActivity;

import me.jessyan.art.utils.ArtUtils;

public class PackLearnClickListener implements View.OnClickListener {

    public final PlanAdapter adapter;
    public final PlanDetailEntity.PackLearnDetailBean pack;

    public PackLearnClickListener(PlanAdapter adapter, PlanDetailEntity.PackLearnDetailBean pack) {
        this.adapter = adapter;
        this.pack = pack;
    }

    @Override
    public void onClick(View v) {
        // The intent is built on the adapter's context; the pack is the one captured at bind time.
        Intent intent = new Intent(adapter.context, PackDetailActivity.class);
        intent.putExtra("packId", pack.getPackId());
        ArtUtils.startActivity(intent);
    }
}
