package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

/**
 * Stand-in (outside code: the layout library's element that aligns a row child vertically; here
 * the centre).
 */
public final class VerticalAlignElement implements ModifierElement {
    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignElement;
    }

    @Override
    public int hashCode() {
        return VerticalAlignElement.class.hashCode();
    }
}
