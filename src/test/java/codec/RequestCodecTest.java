package codec;

import static org.junit.Assert.assertEquals;

import connection.HttpConnection;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import org.junit.Test;

public class RequestCodecTest {

    // An HTTP/1.1 exchange on one socket, written against the RequestCodec calls.
    static final class Http1Codec implements RequestCodec {
        final HttpConnection connection = new HttpConnection();
        final BufferedSink sink;
        final BufferedSource source;

        Http1Codec(Socket socket) throws IOException {
            sink = Okio.buffer(Okio.sink(socket));
            source = Okio.buffer(Okio.source(socket));
        }

        public HttpConnection connection() { return connection; }
        public Sink createRequestBody(Request request, long contentLength) { return sink; }
        public void writeRequestHeaders(Request request) {
            try {
                sink.writeUtf8(request.method() + " " + request.url().encodedPath() + " HTTP/1.1\r\n");
                sink.writeUtf8("Host: " + request.url().host() + "\r\n" + request.headers() + "\r\n");
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        public void flushRequest() { finishRequest(); }
        public void finishRequest() {
            try { sink.flush(); } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        public Response.Builder readResponseHeaders(boolean expectContinue) {
            try {
                String[] status = source.readUtf8LineStrict().split(" ", 3);
                Headers.Builder headers = new Headers.Builder();
                for (String line; !(line = source.readUtf8LineStrict()).isEmpty(); ) headers.add(line);
                return new Response.Builder().protocol(Protocol.HTTP_1_1).code(Integer.parseInt(status[1]))
                        .message(status[2]).headers(headers.build());
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        public long contentLength(Response response) { return Long.parseLong(response.header("Content-Length", "-1")); }
        public Source openResponseBody(Response response) { return source; }
        public Headers trailers() { return Headers.of(); }
        public void cancel() { }
    }

    @Test
    public void exchangeRunsThroughTheCodec() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            Thread reply = new Thread(() -> {
                try (Socket peer = server.accept()) {
                    BufferedSource in = Okio.buffer(Okio.source(peer));
                    String requestLine = in.readUtf8LineStrict();
                    while (!in.readUtf8LineStrict().isEmpty()) { }
                    BufferedSink out = Okio.buffer(Okio.sink(peer));
                    String body = requestLine.split(" ")[1];
                    out.writeUtf8("HTTP/1.1 200 OK\r\nContent-Length: " + body.length() + "\r\n\r\n" + body).flush();
                } catch (IOException ignored) { }
            });
            reply.start();
            try (Socket socket = new Socket("127.0.0.1", server.getLocalPort())) {
                RequestCodec codec = new Http1Codec(socket);
                Request request = new Request.Builder().url("http://127.0.0.1/pay/status").header("X-Id", "7").build();
                codec.writeRequestHeaders(request);
                codec.finishRequest();
                Response response = codec.readResponseHeaders(false).request(request).build();
                long length = codec.contentLength(response);
                assertEquals(200, response.code());
                assertEquals("/pay/status", Okio.buffer(codec.openResponseBody(response)).readUtf8(length));
            }
            reply.join();
        }
    }
}
