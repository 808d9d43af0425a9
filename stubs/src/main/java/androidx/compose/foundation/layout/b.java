package androidx.compose.foundation.layout;

import androidx.compose.foundation.ModifierStubElement;
import unnamed.LayoutDirection3;
import unnamed.Modifier;
import unnamed.PaddingSpec;

/**
 * Stand-in (outside code: the layout library's padding modifiers, under the minified name the code
 * calls). Each records its padding in dp on the node.
 */
public final class b {
    private b() {
    }

    /** PaddingValues(horizontal, vertical) with its defaults mask (1: no horizontal, 2: no vertical). */
    public static PaddingSpec a(float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return new PaddingSpec() {
            @Override
            public float calculateLeftPadding(LayoutDirection3 layoutDirection) {
                return h;
            }

            @Override
            public float calculateTopPadding() {
                return v;
            }

            @Override
            public String toString() {
                return "PaddingValues(horizontal=" + h + ", vertical=" + v + ")";
            }
        };
    }

    /**
     * The one-argument modifier of the layout library that the code calls as b.d (HomeScreenLambda's
     * error image): which library function has this minified name is not known here, so it is
     * recorded on the node under that name and changes nothing else.
     */
    public static Modifier d(Modifier modifier) {
        return modifier.then(new ModifierStubElement("d"));
    }

    /** padding(paddingValues). */
    public static Modifier g(Modifier modifier, Object paddingValues) {
        return modifier.then(new ModifierStubElement("padding", paddingValues));
    }

    /** padding(all). */
    public static Modifier h(Modifier modifier, float all) {
        return modifier.then(new ModifierStubElement("padding", all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static Modifier i(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new ModifierStubElement("padding", horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with its defaults mask (1: no horizontal, 2: no vertical). */
    public static Modifier j(Modifier modifier, float horizontal, float vertical, int mask) {
        return i(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** padding(start, top, end, bottom) with its defaults mask (1, 2, 4, 8: that side is 0). */
    public static Modifier k(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new ModifierStubElement("padding", (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom));
    }
}
