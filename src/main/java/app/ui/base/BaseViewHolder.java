/*
 * Wraps a RecyclerView row and caches its child views by id, so repeated lookups avoid
 * findViewById.
 */
package app.ui.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views;

    public BaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // On a miss the result of findViewById is stored, but a null result is searched for again
        // on every call; the cast to T is unchecked.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
