package unnamed;

import java.util.Arrays;

/**
 * The field names a JSON reader selects among; a name's index is its position in the list.
 */
public final class fa0 {
    public final String[] names;

    private fa0(String[] names) {
        this.names = names;
    }

    public static fa0 I(String... names) {
        return new fa0(names.clone());
    }

    /** The index of the name, or -1 when it is not one of the names. */
    public int indexOf(String name) {
        return Arrays.asList(names).indexOf(name);
    }
}
