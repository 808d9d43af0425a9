/*
 * Int-backed value type for hyphenation: 1 prints as Hyphens.None, 2 as Hyphens.Auto,
 * Integer.MIN_VALUE as Hyphens.Unspecified, and any other value as Invalid. equals and hashCode
 * use only the int, so instances with equal flags are interchangeable.
 */
package unnamed;

public final class Hyphens {
    public static final boolean equalsImpl(int i10, int i11) {
        if (i10 == i11) {
            return true;
        }
        return false;
    }

    public static String toStringImpl(int i10) {
        if (equalsImpl(i10, 1)) {
            return "Hyphens.None";
        }
        if (equalsImpl(i10, 2)) {
            return "Hyphens.Auto";
        }
        if (equalsImpl(i10, Integer.MIN_VALUE)) {
            return "Hyphens.Unspecified";
        }
        // Other values still construct; only their text reads Invalid.
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Hyphens) && this.flags == ((Hyphens) obj).flags) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.flags);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.flags);
    }

    public Hyphens(int i10) {
        this.flags = i10;
    }
    public final int flags;

}
