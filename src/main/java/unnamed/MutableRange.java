/*
 * A range with a fixed start, tag and payload whose end may be left unset and filled in later,
 * since end is the only non-final field. toItem turns it into a RangeItem, taking the end from the
 * range or from the caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public int end;
    public final int start;
    public final Object payload;
    public final String tag;

    /**
     * When bit 4 of defaultsMask is set, the end argument is ignored and the range starts with its
     * end unset. Note that the payload moves from the first parameter to the last one.
     */
    public MutableRange(Object payload, int start, int end, int defaultsMask) {
        // Integer.MIN_VALUE marks an end that is not set yet
        this("", start, (defaultsMask & 4) != 0 ? 0x80000000 : end, payload);
    }

    public MutableRange(String tag, int start, int end, Object payload) {
        super();
        this.payload = payload;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * The range's own end wins; defaultEnd is used only when end is unset. Example: end unset and
     * toItem(10) gives end 10, end 5 and toItem(10) gives 5, and both unset throws
     * IllegalStateException.
     */
    public final RangeItem toItem(int defaultEnd) {
        String tag;
        int end = this.end;
        if(end != 0x80000000) {
            defaultEnd = end;
        }

        if(defaultEnd == 0x80000000) {
            throw new IllegalStateException("Item.end should be set first");
        }

        int start = this.start;
        tag = this.tag;
        return new RangeItem(tag, start, defaultEnd, this.payload);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == (other)) {
            return true;
        }

        if(!(other instanceof MutableRange)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.payload, ((MutableRange)other).payload)) {
            return false;
        }

        if(this.start != ((MutableRange)other).start) {
            return false;
        }

        if(this.end != ((MutableRange)other).end) {
            return false;
        }

        if(!Intrinsics.areEqual(this.tag, ((MutableRange)other).tag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        Object payload = this.payload;
        // A null payload hashes as 0, consistent with equals, which treats two null payloads as
        // equal.
        if(payload == null) {
            hash = 0;
        }
        else {
            hash = payload.hashCode();
        }

        hash *= 0x1F;
        return this.tag.hashCode() + (ErrorUtil.combineHash(this.end, ErrorUtil.combineHash(this.start, hash, 0x1F), 0x1F));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.payload);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return ErrorUtil.appendTagEnd(sb, this.tag, ')');
    }
}
