/*
 * Listener type that adds one callback, onResult, which receives a PlayerCallback.
 */
package unnamed;

public interface FetchResultListener extends BaseListener {

	void onResult(PlayerCallback result);

}
