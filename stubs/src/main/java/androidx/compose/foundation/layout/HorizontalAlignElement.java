package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

/**
 * Stand-in (outside code: the layout library's element that aligns a column child horizontally).
 */
public final class HorizontalAlignElement implements ModifierElement {
    public final Object horizontal;

    public HorizontalAlignElement(Object horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignElement && java.util.Objects.equals(horizontal, ((HorizontalAlignElement) other).horizontal);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(horizontal);
    }
}
