package unnamed;

/**
 * A key made of one string: keys of the same class with equal strings are equal.
 */
public abstract class KeyBase {
    public final String value;

    public KeyBase(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && value.equals(((KeyBase) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
