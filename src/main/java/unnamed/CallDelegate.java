package unnamed;

/** Adapts an invocation's call to what the service method returns. */
public interface CallDelegate {
    Object createCall(InvocationInfo invocation);
}
