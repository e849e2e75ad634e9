// Stand-in for MZBanner's MZHolderCreator (not served): a() = createViewHolder.
package e.r.a.b;

public interface a_2 {
    b_2 a();
}
