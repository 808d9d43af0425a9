/*
 * Clears a RenderNode's render effect through RenderNodeApi31, using one shared instance.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper2 {
    public static final RenderNodeHelper2 INSTANCE = new RenderNodeHelper2();

    public final void applyTo(RenderNode renderNode, LayerRenderEffect renderEffect) {
        RenderNodeApi31.clearRenderEffect(renderNode);
    }
}
