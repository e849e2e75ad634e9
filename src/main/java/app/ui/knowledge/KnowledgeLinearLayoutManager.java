/*
 * Linear layout manager whose canScrollVertically always returns false, so this list never scrolls
 * vertically by itself. The fragment argument is not kept.
 */
package app.ui.knowledge;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.synoria.venus.user.mvp.ui.knowledge.KnowledgeFragment;

public class KnowledgeLinearLayoutManager extends LinearLayoutManager {

    public KnowledgeLinearLayoutManager(KnowledgeFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
