/*
 * Callback that receives a Throwable when an operation fails.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Throwable error);
}
