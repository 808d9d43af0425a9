package unnamed;

import android.graphics.RenderNode;

/**
 * Platform calls of the graphics layer that need API 31.
 */
public final class et0 {
    private et0() {
    }

    /** Clears the render node's render effect. */
    public static void m(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }
}
