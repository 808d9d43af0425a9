package androidx.compose.ui;

import unnamed.ModifierElement;

/**
 * Stand-in (outside code: the UI library's z-index element; the code uses the default index).
 */
public final class ZIndexElement implements ModifierElement {
    @Override
    public boolean equals(Object other) {
        return other instanceof ZIndexElement;
    }

    @Override
    public int hashCode() {
        return ZIndexElement.class.hashCode();
    }
}
