package androidx.compose.ui.graphics;

import androidx.compose.foundation.ModifierStubElement;
import unnamed.Modifier;

/**
 * Stand-in (outside code: compose-ui's graphicsLayer under the minified name the code calls). The
 * layer's parameters are recorded on the node; drawing them is a renderer's.
 */
public final class a {
    private a() {
    }

    /** graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip) with its defaults mask. */
    public static Modifier b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, Object shape, boolean clip, int mask) {
        return modifier.then(new ModifierStubElement("graphicsLayer", scaleX, scaleY, alpha, translationX, translationY, shape, clip, mask));
    }
}
