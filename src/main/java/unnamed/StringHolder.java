/*
 * Holds one String, fixed at construction, in a public final field.
 */
package unnamed;

public final class StringHolder {
    public final String value;
    public StringHolder(String value) {
        this.value = value;
    }
}
