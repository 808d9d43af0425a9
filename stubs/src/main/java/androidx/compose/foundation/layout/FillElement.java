package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

/**
 * Stand-in (outside code: the layout library's fill modifier element). Records the fill
 * direction (0 width, 1 height, 2 both) and the fraction; sizes are not measured here.
 */
public final class FillElement implements ModifierElement {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == direction && ((FillElement) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        return (direction == 0 ? "fillMaxWidth" : direction == 1 ? "fillMaxHeight" : "fillMaxSize") + "(" + fraction + ")";
    }
}
