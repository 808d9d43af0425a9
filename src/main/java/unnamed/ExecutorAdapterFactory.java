/*
 * Wraps Retrofit service methods declared as Call<T> so that their asynchronous callbacks run on a
 * given executor. get decides which methods it handles and returns an adapter whose adapt wraps
 * each call in ExecutorCall. ExecutorCall passes every operation straight to the wrapped call and
 * only reroutes the results of enqueue through the executor.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Adapts the service's calls (and its suspend functions) so that callbacks run on the callback executor. */
public final class ExecutorAdapterFactory extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public ExecutorAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Only a parameterized Call<T> is handled; returning null lets Retrofit ask the next
        // registered factory, so a raw Call or any other return type is left to the others.
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // The body type is the first type argument, e.g. Call<List<Item>> gives List<Item>; taking
        // the upper bound turns a wildcard such as ? extends Item into Item.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                // With no executor the call is returned unwrapped, so its callbacks stay on
                // whatever thread the client uses.
                return callbackExecutor == null ? call : new ExecutorCall(callbackExecutor, call);
            }
        };
    }

    /** A call whose callback is handed to the executor. */
    static final class ExecutorCall implements Call<Object> {
        final Executor executor;
        final Call<Object> delegate;

        ExecutorCall(Executor executor, Call<Object> delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            delegate.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // The cancel check runs inside the task, so a cancel that lands between the
                    // response arriving and the executor running the task still reports failure.
                    executor.execute(() -> {
                        // A call cancelled meanwhile reports failure, as the client does.
                        if (delegate.isCanceled()) {
                            callback.onFailure(ExecutorCall.this, new IOException("Canceled"));
                        } else {
                            callback.onResponse(ExecutorCall.this, response);
                        }
                    });
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Failures are also passed to the caller's callback on the executor, with the
                    // wrapper, not the inner call, as the call.
                    executor.execute(() -> callback.onFailure(ExecutorCall.this, t));
                }
            });
        }

        @Override
        public Response<Object> execute() throws IOException {
            // A synchronous execute involves no callback, so it runs on the calling thread with no
            // executor hop.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<Object> clone() {
            // A clone wraps a fresh clone of the inner call with the same executor, so a retried
            // call also delivers on the executor.
            return new ExecutorCall(executor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
