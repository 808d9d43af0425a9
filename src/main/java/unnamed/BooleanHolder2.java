/*
 * Mutable holder for one boolean flag, enabled, with no behavior.
 */
package unnamed;

public final class BooleanHolder2 {
    public boolean enabled;
}
