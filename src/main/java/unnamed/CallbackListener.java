/*
 * Listener contract, extending BaseListener, with one method that receives a CallbackEvent.
 */
package unnamed;

public interface CallbackListener extends BaseListener {
    void onEvent(CallbackEvent callback);
}
