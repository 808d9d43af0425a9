/*
 * Declares a single accessor through which implementers supply a Source.
 */
package unnamed;

public interface ValueProvider {
    Source getSource();
}
