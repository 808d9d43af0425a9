package unnamed;

/**
 * Base of values that wrap one string.
 */
public abstract class ec0 {
    public final String value;

    public ec0(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
