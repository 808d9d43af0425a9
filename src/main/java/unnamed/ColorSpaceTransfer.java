/*
 * Applies one of the transfer functions of an RGB color space to a single value. Direction 0 uses
 * the opto-electronic function (linear to encoded), and any other direction uses the
 * electro-optical one (encoded to linear). The color space must be a ColorSpace.Rgb, or the cast
 * fails.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer implements DoubleTransform {
   public final int direction;
   public final ColorSpace colorSpace;

   public ColorSpaceTransfer(ColorSpace colorSpace, int direction) {
      this.direction = direction;
      this.colorSpace = colorSpace;
   }

   @Override
   public final double transform(double x) {
      switch (this.direction) {
         case 0:
            return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(x);
         default:
            return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(x);
      }
   }
}
