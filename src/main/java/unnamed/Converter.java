/*
 * Single-method contract turning one Object value into another Object.
 */
package unnamed;

public interface Converter {
    Object convert(Object value);
}
