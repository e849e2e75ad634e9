// Stand-in for YCWebView's X5 pre-init callback (not served): nothing to report without the X5 engine.
package e.q.a;

public class k_2 {
}
