package unnamed;

/** One invocation of a service method: its call. */
public interface InvocationInfo {
}
