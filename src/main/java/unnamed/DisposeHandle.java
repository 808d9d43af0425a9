package unnamed;

/**
 * What a disposable effect that registered a callback returns: disposing it removes the callback.
 */
public final class DisposeHandle implements Disposable {
    public final RegisteredCallback callback;
    public final int kind;

    public DisposeHandle(RegisteredCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        callback.remove();
    }
}
