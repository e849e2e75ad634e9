// Stand-in for SmartRefreshLayout's api.RefreshLayout (minified e.n.a.b.b.i_2; SmartRefreshLayout 1.x is not served for the support library): what listeners and the global initializer may set.
package e.n.a.b.b;

public interface i_2 {
    /** setEnableLoadMore(boolean) */
    i_2 f(boolean enabled);

    /** setNoMoreData(boolean): with no more data, load more is not offered */
    i_2 j(boolean noMoreData);

    /** setPrimaryColorsId(background, text): colour resources for the header and footer */
    i_2 a(int primaryColorId, int accentColorId);

    /** Look-and-feel switches of the global initializer; this stand-in has nothing they change. */
    i_2 a(boolean enabled);

    i_2 b(boolean enabled);

    i_2 c(boolean enabled);

    i_2 e(boolean enabled);

    i_2 g(boolean enabled);
}
