package androidx.compose.ui.input.pointer;

import unnamed.ModifierElement;

/**
 * Stand-in (outside code: compose-ui's pointer hover icon element): records the icon a mouse
 * pointer takes over the element (no pointer is drawn here).
 */
public final class PointerHoverIconModifierElement implements ModifierElement {
    public final Object icon;
    public final boolean overrideDescendants;

    public PointerHoverIconModifierElement(Object icon, boolean overrideDescendants) {
        this.icon = icon;
        this.overrideDescendants = overrideDescendants;
    }
}
