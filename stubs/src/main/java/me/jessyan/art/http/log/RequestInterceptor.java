// Stand-in for MVPArt's RequestInterceptor (not served): runs the GlobalHttpHandler around each request and prints it at the set level.
package me.jessyan.art.http.log;

import java.io.IOException;

import me.jessyan.art.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Runs the handler around each request and prints it; this stub prints every body as JSON and
 * never calls the file printers, unlike MVPArt, which chooses by content type.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level { NONE, REQUEST, RESPONSE, ALL }

    private final GlobalHttpHandler handler;
    private final FormatPrinter printer;
    private final Level level;

    public RequestInterceptor(GlobalHttpHandler handler, FormatPrinter printer, Level level) {
        this.handler = handler;
        this.printer = printer;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (handler != null) request = handler.onHttpRequestBefore(chain, request);
        if (printer != null && (level == Level.REQUEST || level == Level.ALL)) {
            Buffer body = new Buffer();
            if (request.body() != null) request.body().writeTo(body);
            printer.printJsonRequest(request, body.readUtf8());
        }
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        String result = response.body() == null ? "" : response.peekBody(Long.MAX_VALUE).string();
        if (printer != null && (level == Level.RESPONSE || level == Level.ALL))
            printer.printJsonResponse(System.currentTimeMillis() - start, response.isSuccessful(), response.code(),
                    response.headers().toString(), response.body() == null ? null : response.body().contentType(),
                    result, request.url().encodedPathSegments(), response.message(), request.url().toString());
        return handler != null ? handler.onHttpResultResponse(result, chain, response) : response;
    }
}
