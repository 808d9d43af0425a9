/*
 * Exposes one shared default, DefaultValueHolder.DEFAULT, assigned once at class load.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultValueHolder defaultValue;

    static {
        defaultValue = DefaultValueHolder.DEFAULT;
    }
}
