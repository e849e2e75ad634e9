// Stand-in for MVPArt's GlobalConfigModule (not served): its Builder `a_2` that the ConfigModules fill.
package i.b.a.b.b;

import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public class r {
    public static class a_2 {
        /** Base URL. */
        public HttpUrl a;
        /** Image loader strategy. */
        public i.b.a.c.d.e.c_2 b;
        public i.b.a.c.a_2 c;
        public ResponseErrorListener e;
        public h_2 g;
        public g_2 h;
        public i_2 i;
        public i.b.a.b.b.a_2 j;
        /** Http log level. */
        public RequestInterceptor.Level k = RequestInterceptor.Level.ALL;
        /** Http log printer. */
        public i.b.a.c.e.b_2 l;

        public a_2 a(RequestInterceptor.Level level) {
            k = level;
            return this;
        }
    }
}
