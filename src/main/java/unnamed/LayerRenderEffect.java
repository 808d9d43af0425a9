package unnamed;

/**
 * A render effect of a graphics layer (a blur or an offset of what it draws). Drawing is not
 * rebuilt: no effect is made or applied.
 */
public abstract class LayerRenderEffect {
}
