/*
 * Holds one shared registry and one shared pool, created once at class initialisation.
 */
package unnamed;

public abstract class Defaults {
    public static final SharedRegistry defaultRegistry = new SharedRegistry();
    public static final SharedPool defaultPool = new SharedPool();
}
