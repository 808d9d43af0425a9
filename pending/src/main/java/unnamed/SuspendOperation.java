package unnamed;

/**
 * Operation usable with or without a continuation.
 */
public interface SuspendOperation {
   Object executeWith(Continuation2 continuation, Object value);

   Object transform(Object value);
}
