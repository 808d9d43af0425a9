/*
 * Immutable holder for one Boolean, which the constructor accepts even when null.
 */
package unnamed;

public final class BooleanHolder {
    public final Boolean value;
    public BooleanHolder(Boolean value) {
        this.value = value;
    }
}
