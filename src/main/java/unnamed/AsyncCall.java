package unnamed;

/** A call whose answer comes to a callback. */
public interface AsyncCall extends Cancellable {
    void enqueue(CallbackAdapter callback);
}
