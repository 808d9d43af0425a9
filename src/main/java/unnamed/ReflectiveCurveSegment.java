/*
 * An immutable path node holding two points, x1,y1 and x2,y2, with field-by-field equality,
 * matching hashing and a readable toString.
 */
package unnamed;

public final class ReflectiveCurveSegment extends PathNode
{
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    
    public ReflectiveCurveSegment(final float x1, final float y1, final float x2, final float y2) {
        super(2, true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReflectiveCurveSegment)) {
            return false;
        }
        final ReflectiveCurveSegment reflectiveCurveSegment = (ReflectiveCurveSegment)o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with the Float.hashCode values used in hashCode.
        return Float.compare(this.x1, reflectiveCurveSegment.x1) == 0 && Float.compare(this.y1, reflectiveCurveSegment.y1) == 0 && Float.compare(this.x2, reflectiveCurveSegment.x2) == 0 && Float.compare(this.y2, reflectiveCurveSegment.y2) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Starts from hash(x1) * 31, chains y1 and then x2 through DecodeUtils.mixHash with 31,
        // and adds hash(y2) last.
        return Float.hashCode(this.y2) + DecodeUtils.mixHash(this.x2, DecodeUtils.mixHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        // The text reads like ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2= followed by the last
        // value and a closing parenthesis.
        return DecodeUtils.appendAndClose(sb, this.y2, ')');
    }
}
