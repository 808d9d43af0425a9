/*
 * Reads the io.ktor.development system property once, at class load. An absent property means
 * false; otherwise Boolean.parseBoolean decides, so only "true" in any letter case turns it on.
 */
package unnamed;

public abstract class DevelopmentMode {
    public static final boolean isDevelopment;

    static {
        final String val = System.getProperty("io.ktor.development");
        final boolean booleanValue;
        if (val == null) {
            booleanValue = false;
        } else {
            booleanValue = Boolean.parseBoolean(val);
        }
        isDevelopment = booleanValue;
    }
}
