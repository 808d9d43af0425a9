package unnamed;

import android.graphics.RenderNode;

/**
 * Platform calls of the graphics layer that need API 31.
 */
public final class RenderNodeApi31 {
    private RenderNodeApi31() {
    }

    /** Clears the render node's render effect. */
    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }
}
