package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Where in a message the content filter looked: the checked, start and end offsets.
 */
@Serializable
public final class ContentFilterOffsets {
    public final Integer checkOffset;
    public final Integer startOffset;
    public final Integer endOffset;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ContentFilterOffsets(int seen, Integer checkOffset, Integer startOffset, Integer endOffset) {
        this.checkOffset = (seen & 1) == 0 ? null : checkOffset;
        this.startOffset = (seen & 2) == 0 ? null : startOffset;
        this.endOffset = (seen & 4) == 0 ? null : endOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentFilterOffsets)) {
            return false;
        }
        ContentFilterOffsets o = (ContentFilterOffsets) other;
        return Intrinsics.areEqual(checkOffset, o.checkOffset) && Intrinsics.areEqual(startOffset, o.startOffset) && Intrinsics.areEqual(endOffset, o.endOffset);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (checkOffset == null ? 0 : checkOffset.hashCode());
        result = result * 31 + (startOffset == null ? 0 : startOffset.hashCode());
        result = result * 31 + (endOffset == null ? 0 : endOffset.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ContentFilterOffsets(" + "checkOffset=" + checkOffset + ", " + "startOffset=" + startOffset + ", " + "endOffset=" + endOffset + ")";
    }
}
