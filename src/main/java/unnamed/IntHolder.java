/*
 * Mutable box holding a single int field that starts at zero.
 */
package unnamed;

public final class IntHolder {
    public int value = 0;
}
