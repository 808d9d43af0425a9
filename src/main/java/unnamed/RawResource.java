/*
 * Value holder for a resource id: equality and hash code depend on resId alone, and toString
 * renders it in a RawRes(resId=…) form.
 */
package unnamed;

public final class RawResource {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }

    public final boolean equals(Object object) {
        boolean z;
        // Any object that is not a RawResource, including null, is unequal.
        if (object instanceof RawResource) {
            if (this.resId == ((RawResource) object).resId) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    public final String toString() {
        return StringTemplates.finish(new StringBuilder("RawRes(resId="), this.resId, ")");
    }
}
