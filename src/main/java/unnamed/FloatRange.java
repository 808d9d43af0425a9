/*
 * A closed float interval whose membership test, equality and hash treat all empty ranges alike.
 */
package unnamed;

/**
 * A closed range of floats from start to endInclusive.
 */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isEmpty() {
        // The check is written as a negation, so a NaN bound also makes the range empty, because
        // any comparison with NaN is false.
        return !(start <= endInclusive);
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatRange)) {
            return false;
        }
        FloatRange that = (FloatRange) other;
        // Empty ranges equal each other whatever their bounds: 2..1 equals 5..0, and hashCode
        // gives both -1 to match.
        return (isEmpty() && that.isEmpty()) || (start == that.start && endInclusive == that.endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
