package unnamed;

import android.graphics.RenderNode;

/**
 * Operations on a platform RenderNode.
 */
public final class RenderNodeOps {
    private RenderNodeOps() {
    }

    /** Drops the node's recorded drawing. */
    public static void apply(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
