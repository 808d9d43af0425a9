/*
 * Handles a fetch result. It first checks that the listener field is non-null, then forwards the
 * callback to the shared ComposeLambdaFunction handler.
 */
package unnamed;

public final class EventDispatcher extends EventBase implements FetchResultListener
{
    public SerializerKeyProvider listener;
    
    @Override
    public final void onResult(final PlayerCallback playerCallback) {
        this.listener.getClass();
        ComposeLambdaFunction.handler.invoke(playerCallback);
    }
}
