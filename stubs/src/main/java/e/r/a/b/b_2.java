// Stand-in for MZBanner's MZViewHolder (not served): makes a page view and binds an item to it.
package e.r.a.b;

import android.content.Context;
import android.view.View;

public interface b_2<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
