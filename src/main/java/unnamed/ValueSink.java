/*
 * Callback that receives a value together with its integer index.
 */
package unnamed;

public interface ValueSink {
    void accept(int index, Object value);
}
