/*
 * Shared JsonReaderOptions for the three keys nm, r and hd.
 */
package unnamed;

public abstract class ParserOptions {

    public static final JsonReaderOptions keys = JsonReaderOptions.of("nm", "r", "hd");
}
