// Stand-in for MVPArt's ImageConfigImpl (not served): the name BaseFragment and the adapters use; the body is app.glide.options.g_2.
package i.b.a.c.d.e;

public class g_2 extends app.glide.options.g_2 {
}
