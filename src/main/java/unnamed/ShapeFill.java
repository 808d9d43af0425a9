/*
 * Fill description for a shape: a name, animatable color and opacity, a path fill type, an enabled
 * flag and a hidden flag. toContent turns it into a FillContent built from the drawable, the layer
 * model and this fill.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ContentModel {
    public final String name;
    public final AnimatableValue color;
    public final AnimatableValue opacity;
    public final Path.FillType fillType;
    public final boolean fillEnabled;
    public final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableValue color, AnimatableValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final Content toContent(AnimDrawable drawable, CompositionRef layer, BaseLayer layerModel) {
        return new FillContent(drawable, layerModel, this);
    }

    @Override
    public final String toString() {
        // The output holds only the enabled flag, for example ShapeFill{color=, fillEnabled=true}.
        StringBuilder sb = new StringBuilder();
        sb.append("ShapeFill{color=, fillEnabled=");
        return StringBuilders.appendAndClose(sb, this.fillEnabled, '}');
    }
}
