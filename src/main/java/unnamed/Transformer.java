/*
 * Interface with one method that maps a Modifier and an Alignment to a Modifier.
 */
package unnamed;

public interface Transformer {
    Modifier transform(Modifier modifier, Alignment options);
}
