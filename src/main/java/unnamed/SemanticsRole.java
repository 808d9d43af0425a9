package unnamed;

/**
 * The role of a semantics node (what kind of control it is: 0 button, 1 checkbox, 2 switch, 3 radio
 * button, 4 tab, 5 image, 6 drop-down list), by its number.
 */
public final class SemanticsRole {
    public final int value;

    public SemanticsRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsRole && ((SemanticsRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
