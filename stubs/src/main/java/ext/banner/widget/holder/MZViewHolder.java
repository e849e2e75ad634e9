// Stand-in for MZBanner's MZViewHolder under the app's alias name: the same type as e.r.a.b.b_2.
package ext.banner.widget.holder;

public interface MZViewHolder<T> extends e.r.a.b.b_2<T> {
}
