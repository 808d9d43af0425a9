package unnamed;

import java.util.Arrays;

/**
 * The field names a JSON reader selects among; a name's index is its position in the list.
 */
public final class JsonReaderOptions {
    public final String[] names;

    private JsonReaderOptions(String[] names) {
        this.names = names;
    }

    public static JsonReaderOptions of(String... names) {
        return new JsonReaderOptions(names.clone());
    }

    /** The index of the name, or -1 when it is not one of the names. */
    public int indexOf(String name) {
        return Arrays.asList(names).indexOf(name);
    }
}
