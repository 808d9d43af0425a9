/*
 * A KeyBase subclass that passes its string to the parent and adds nothing of its own.
 */
package unnamed;

public final class TextKey extends KeyBase {
    public TextKey(String value) {
        super(value);
    }
}
