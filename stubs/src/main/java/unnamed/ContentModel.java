package unnamed;

/**
 * Stand-in (stubs/) for the Lottie renderer's shape model pieces ShapeFill is made into: a model
 * turns into the content a layer draws. Drawing an animation is a renderer's, not rebuilt: the
 * fill's content holds its drawable, layer and fill.
 */
public interface ContentModel {
    Content toContent(AnimDrawable drawable, CompositionRef layer, BaseLayer layerModel);
}

/** What a layer draws. */
interface Content {
}

/** The animation's drawable. */
interface AnimDrawable {
}

/** The animation's composition. */
interface CompositionRef {
}

/** A layer of the animation. */
interface BaseLayer {
}

/** A shape's fill as a layer draws it. */
final class FillContent implements Content {
    public final AnimDrawable drawable;
    public final BaseLayer layer;
    public final ShapeFill fill;

    FillContent(AnimDrawable drawable, BaseLayer layer, ShapeFill fill) {
        this.drawable = drawable;
        this.layer = layer;
        this.fill = fill;
    }
}
