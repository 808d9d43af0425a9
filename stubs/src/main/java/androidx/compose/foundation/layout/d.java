package androidx.compose.foundation.layout;

import androidx.compose.foundation.ModifierStubElement;
import unnamed.Modifier;

/**
 * Stand-in (outside code: the layout library's size modifiers, under the minified name the code
 * calls). Each records its sizes in dp on the node.
 */
public final class d {
    /** fillMaxSize(). */
    public static final FillElement b = new FillElement(2, 1.0f);
    /** fillMaxWidth(). */
    public static final FillElement c = new FillElement(0, 1.0f);

    private d() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier c(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1.0f ? c : new FillElement(0, fraction));
    }

    /** height(dp). */
    public static Modifier d(Modifier modifier, float height) {
        return modifier.then(new ModifierStubElement("height", height));
    }

    /** heightIn(min, max). */
    public static Modifier e(Modifier modifier, float minHeight, float maxHeight) {
        return modifier.then(new ModifierStubElement("heightIn", minHeight, maxHeight));
    }

    /** size(dp). */
    public static Modifier i(Modifier modifier, float size) {
        return modifier.then(new ModifierStubElement("size", size));
    }

    /** width(dp). */
    public static Modifier n(Modifier modifier, float width) {
        return modifier.then(new ModifierStubElement("width", width));
    }

    /** widthIn(min, max) with its defaults mask (1: no minimum). */
    public static Modifier p(Modifier modifier, float minWidth, float maxWidth, int mask) {
        return modifier.then(new ModifierStubElement("widthIn", (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : maxWidth));
    }
}
