package unnamed;

/**
 * Base of values that wrap one string.
 */
public abstract class StringWrapper {
    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
