/*
 * A brush made of one packed color value. applyTo resets the paint's alpha to 1, scales the
 * color's own alpha by f when f is not 1, sets that color and clears any shader. Equality goes
 * through ColorOps.colorEquals, and the hash is the hash of the long value.
 */
package unnamed;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long j) {
        this.value = j;
    }

    @Override
    public final void applyTo(float f, long size, PaintHandle p) {
        long color;



        p.setAlpha(1.0f);

        // the given alpha is folded into the color instead of the paint
        if (f != 1.0f) {
            // Example: a color with alpha 0.8 applied with f = 0.5 is set on the paint with alpha
            // 0.4.
            color = ColorOps.withAlpha(ColorOps.alpha(this.value) * f, this.value);

        } else {
            color = this.value;
        }
        p.setColor(color);
        if (p.shader != null) {
            p.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object dst) {
        if (this == dst) {
            return true;
        }
        if (!(dst instanceof SolidColor)) {
            return false;
        }
        long j = ((SolidColor) dst).value;
        if (!ColorOps.colorEquals(this.value, j)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorOps.HASH_SEED;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorOps.colorToString(this.value) + ")";
    }

}
