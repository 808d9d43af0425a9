package androidx.compose.foundation.layout;

import unnamed.Modifier;

/**
 * Stand-in (outside code: the layout library's size modifiers under their own name); the same
 * elements as class d.
 */
public final class SizeKt {
    /** fillMaxWidth(). */
    public static final FillElement c = d.c;
    public static final FillElement FillWholeMaxSize = d.b;

    private SizeKt() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier c(Modifier modifier, float fraction) {
        return d.c(modifier, fraction);
    }

    /** size(size). */
    public static Modifier i(Modifier modifier, float size) {
        return d.i(modifier, size);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return d.c(modifier, fraction);
    }
}
