/*
 * Stateless singleton whose discardNode hands the render node to RenderNodeOps.apply.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static final RenderNodeHelper INSTANCE = new RenderNodeHelper();

    public final void discardNode(RenderNode renderNode, NodeEffect effect) {
        RenderNodeOps.apply(renderNode);
    }
}
