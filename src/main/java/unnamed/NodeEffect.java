package unnamed;

/**
 * An effect applied to the drawing of a graphics layer, backed by a platform RenderEffect.
 */
public abstract class NodeEffect {
    public abstract android.graphics.RenderEffect asAndroidRenderEffect();
}
