package unnamed;

/**
 * What a semantics block writes its properties into.
 */
public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
