/*
 * Holds four ripple alpha values, for the dragged, focused, hovered and pressed states, as an
 * immutable value with field-wise equality, hashing and a readable toString.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha2, float focusedAlpha2, float hoveredAlpha2, float pressedAlpha2) {
        this.draggedAlpha = draggedAlpha2;
        this.focusedAlpha = focusedAlpha2;
        this.hoveredAlpha = hoveredAlpha2;
        this.pressedAlpha = pressedAlpha2;
    }

    @Override
    public String toString() {
        return DecodeUtils.appendAndClose(new StringBuilder("RippleAlpha(draggedAlpha=").append(this.draggedAlpha).append(", focusedAlpha=").append(this.focusedAlpha)
                .append(", hoveredAlpha=").append(this.hoveredAlpha).append(", pressedAlpha="), this.pressedAlpha, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // Floats are compared with ==, field by field in declaration order, and the first mismatch
        // makes the result false.
        if (this.draggedAlpha == rippleAlpha.draggedAlpha) {
            if (this.focusedAlpha == rippleAlpha.focusedAlpha) {
                if (this.hoveredAlpha == rippleAlpha.hoveredAlpha) {
                    if (this.pressedAlpha == rippleAlpha.pressedAlpha) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from draggedAlpha times 31, then feeds focusedAlpha and hoveredAlpha
        // through DecodeUtils.mixHash with the same multiplier, and finally adds pressedAlpha's
        // hash without multiplying it.
        int i = Float.hashCode(this.draggedAlpha) * 31;
        int focusedHash = DecodeUtils.mixHash(this.focusedAlpha, i, 31);
        int hoveredHash = DecodeUtils.mixHash(this.hoveredAlpha, focusedHash, 31);
        return Float.hashCode(this.pressedAlpha) + hoveredHash;
    }
}
