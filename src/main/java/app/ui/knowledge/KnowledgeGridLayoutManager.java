/*
 * Grid layout manager with the given span count whose canScrollVertically always returns false, so
 * the grid never scrolls vertically on its own.
 */
package app.ui.knowledge;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

public class KnowledgeGridLayoutManager extends GridLayoutManager {

    public KnowledgeGridLayoutManager(KnowledgeFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
