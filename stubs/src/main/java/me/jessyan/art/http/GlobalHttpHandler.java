// Stand-in for MVPArt's GlobalHttpHandler (not served): hooks around every http request.
package i.b.a.c;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface a_2 {
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
