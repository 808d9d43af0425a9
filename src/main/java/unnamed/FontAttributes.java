/*
 * Holds one shared PatternHolder built once from four font attribute names.
 */
package unnamed;

public abstract class FontAttributes {
    public static final PatternHolder NAMES;
    
    static {
        NAMES = PatternHolder.of("fFamily", "fName", "fStyle", "ascent");
    }
}
