package unnamed;

/**
 * A colour space as image bitmaps name it: its name and its id (the ids of the named spaces are
 * the platform's ColorSpace.Named ordinals; -1 for another space). A space that is not one of the
 * named ones keeps its RGB description: primaries and white point (xy pairs), transfer curves and
 * value range.
 */
public class BitmapColorSpace {
    public final String name;
    public final int id;
    public final float[] primaries;
    public final float[] whitePoint;
    public final DoubleTransform oetf;
    public final DoubleTransform eotf;
    public final float min;
    public final float max;

    public BitmapColorSpace(String name, int id) {
        this(name, id, null, null, null, null, 0.0f, 1.0f);
    }

    public BitmapColorSpace(String name, int id, float[] primaries, float[] whitePoint, DoubleTransform oetf, DoubleTransform eotf, float min, float max) {
        this.name = name;
        this.id = id;
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
