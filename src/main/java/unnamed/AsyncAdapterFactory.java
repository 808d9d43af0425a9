/*
 * Lets Retrofit service methods return CompletableFuture. get works out the body type from the
 * declared return type, and the returned adapter enqueues the call and completes the future from
 * its callback. A future of the body fails with HttpException on an unsuccessful response, while a
 * future of Response completes with any response.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapts a service method that returns a CompletableFuture: of the body (an HTTP error fails it)
 * or of the whole Response. Cancelling the future cancels the call.
 */
public final class AsyncAdapterFactory extends CallAdapter.Factory {
    public static final AsyncAdapterFactory INSTANCE = new AsyncAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null tells Retrofit this factory does not handle the type, including a raw
        // CompletableFuture with no type argument.
        if (getRawType(returnType) != CompletableFuture.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // CompletableFuture<Response<User>> gives wholeResponse true and response type User.
        // CompletableFuture<User> gives false and User.
        boolean wholeResponse = getRawType(innerType) == Response.class && innerType instanceof ParameterizedType;
        Type responseType = wholeResponse ? getParameterUpperBound(0, (ParameterizedType) innerType) : innerType;
        return new CallAdapter<Object, CompletableFuture<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public CompletableFuture<Object> adapt(Call<Object> call) {
                CompletableFuture<Object> future = new CompletableFuture<Object>() {
                    @Override
                    public boolean cancel(boolean mayInterruptIfRunning) {
                        // Cancelling the future cancels the HTTP call before the future itself is
                        // marked cancelled.
                        call.cancel();
                        return super.cancel(mayInterruptIfRunning);
                    }
                };
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> c, Response<Object> response) {
                        if (wholeResponse) {
                            // The whole response is handed over even for error status codes, so
                            // the caller must check it.
                            future.complete(response);
                        } else if (response.isSuccessful()) {
                            future.complete(response.body());
                        } else {
                            future.completeExceptionally(new HttpException(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> c, Throwable t) {
                        // Failures the call reports, such as I/O errors, end the future
                        // exceptionally with that throwable.
                        future.completeExceptionally(t);
                    }
                });
                return future;
            }
        };
    }
}
