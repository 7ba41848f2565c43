package codec;

import connection.HttpConnection;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

/**
 * One HTTP exchange on a connection: request headers and body are written first, then response
 * headers, body and trailers are read.
 */
public interface RequestCodec {

    HttpConnection connection();

    Sink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request);

    void flushRequest();

    void finishRequest();

    Response.Builder readResponseHeaders(boolean expectContinue);

    long contentLength(Response response);

    Source openResponseBody(Response response);

    Headers trailers();

    void cancel();
}
