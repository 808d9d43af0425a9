/*
 * Path node that holds one end point, prints itself as ReflectiveQuadTo and has value equality
 * over its two coordinates.
 */
package unnamed;

public final class QuadToPoint extends PathNode {
    public final float xCoordinate;
    public final float yCoordinate;

    public QuadToPoint(float x, float y) {
        super(1, false, true);
        this.xCoordinate = x;
        this.yCoordinate = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToPoint)) {
            return false;
        }
        QuadToPoint other = (QuadToPoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        return Float.compare(this.xCoordinate, other.xCoordinate) == 0 && Float.compare(this.yCoordinate, other.yCoordinate) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes in the usual way: x's hash times 31, plus y's hash.
        return Float.hashCode(this.yCoordinate) + (Float.hashCode(this.xCoordinate) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReflectiveQuadTo(x=");
        builder.append(this.xCoordinate);
        builder.append(", y=");
        return DecodeUtils.appendClosing(builder, this.yCoordinate, ')');
    }
}
