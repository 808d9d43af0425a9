/*
 * Runs one service method call over OkHttp. request builds the URL from the base and relative
 * URLs, lets each parameter handler write its argument in, and uses requestPath as the HTTP
 * method. enqueue sends the call and passes the callback either the converted body or an
 * IOException. release and cancel stop the call last made by enqueue.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A service method's call over the HTTP client: its request is the method's URL (relative to the
 * base) with the arguments written in by the parameter handlers; a successful answer's body is read
 * by the response reader, another is a failure.
 */
public final class OkHttpCall implements InvocationInfo, AsyncCall {
    public final RequestInfo requestInfo;
    public final Object[] args;
    public final Call.Factory callFactory;
    public final ResponseType responseType;
    /**
     * Written by enqueue and read by release, possibly on another thread; volatile makes the
     * latest call visible there.
     */
    private volatile Call call;

    public OkHttpCall(RequestInfo requestInfo, Object[] args, Call.Factory callFactory, ResponseType responseType) {
        this.requestInfo = requestInfo;
        this.args = args;
        this.callFactory = callFactory;
        this.responseType = responseType;
    }

    Request request() {
        HttpUrl.Builder url = requestInfo.baseUrl.resolve(requestInfo.relativeUrl).newBuilder();
        WriterFactory[] handlers = requestInfo.parameterHandlers;
        // Handler i receives args[i], so args must be at least as long as the handler array.
        for (int i = 0; i < handlers.length; i++) {
            handlers[i].apply(url, args[i]);
        }
        // The request never has a body; OkHttp rejects a null body for methods that require one,
        // such as POST.
        Request.Builder builder = new Request.Builder().url(url.build()).method(requestInfo.requestPath, null);
        if (requestInfo.headers != null) {
            builder.headers(requestInfo.headers);
        }
        return builder.build();
    }

    @Override
    public void enqueue(CallbackAdapter callback) {
        call = callFactory.newCall(request());
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                // try-with-resources closes the response and its body after conversion, after
                // failure, and on the early return.
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        // A non-2xx answer becomes, for example, "HTTP 404 Not Found", and its
                        // body is not read.
                        callback.onFailure(new IOException("HTTP " + answer.code() + " " + answer.message()));
                        return;
                    }
                    callback.onResponse(responseType.convert(answer.body()));
                } catch (IOException | RuntimeException e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(e);
            }
        });
    }

    @Override
    public void release() {
        // The field is read once, so the null check and cancel act on the same call; before
        // enqueue there is nothing to cancel.
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        // The cause is ignored; cancelling just stops the call.
        release();
    }
}
