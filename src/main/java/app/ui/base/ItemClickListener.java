/*
 * Forwards a row click to the adapter's current itemClickListener, passing the row's itemView and
 * the layout position read at click time.
 */
package app.ui.base;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BaseRecyclerAdapter adapter;

    public ItemClickListener(BaseRecyclerAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
    }
}
