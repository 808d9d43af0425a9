package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

/**
 * Converts packed colours (see ColorOps) from a source colour space to a target one with a
 * render intent (0 perceptual, 1 relative, 2 saturation, 3 absolute).
 */
public class ColorConnector {
    public final BitmapColorSpace source;
    public final BitmapColorSpace target;
    public final int renderIntent;

    public ColorConnector(BitmapColorSpace source, BitmapColorSpace target, int renderIntent) {
        this.source = source;
        this.target = target;
        this.renderIntent = renderIntent;
    }

    public long transform(long color) {
        ColorSpace.Connector connector = ColorSpace.connect(ColorSpaceMapper.toAndroidColorSpace(source),
                ColorSpaceMapper.toAndroidColorSpace(target), ColorSpace.RenderIntent.values()[renderIntent]);
        return Color.convert(color, connector);
    }
}
