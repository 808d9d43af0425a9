/*
 * Turns a DensityScope plus a layout direction into a MeasureScope. Every unit conversion, density
 * and font-scale query is forwarded unchanged to the wrapped scope, and only getLayoutDirection
 * answers from this object's own field. layout builds a sized result after clamping negative sizes
 * to zero and rejecting any dimension wider than 24 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DelegatingDensity implements MeasureScope, DensityScope {
   public final LayoutDirection3 layoutDirection;
   public final DensityScope density;

   public DelegatingDensity(DensityScope density, LayoutDirection3 layoutDirection) {
      this.layoutDirection = layoutDirection;
      this.density = density;
   }

   @Override
   public final long pxToSp(float value) {
      return this.density.pxToSp(value);
   }

   @Override
   public final float pxToDp(int value) {
      return this.density.pxToDp(value);
   }

   @Override
   public final float pxToDp(float value) {
      return this.density.pxToDp(value);
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   @Override
   public final boolean isLookingAhead() {
      return this.density.isLookingAhead();
   }

   @Override
   public final float dpToPx(float value) {
      return this.density.dpToPx(value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final int roundToPx(long value) {
      return this.density.roundToPx(value);
   }

   @Override
   public final LayoutDirection3 getLayoutDirection() {
      // The only query that is not forwarded, so the direction can differ from anything the
      // wrapped scope might report.
      return this.layoutDirection;
   }

   @Override
   public final int toRoundedPx(float value) {
      return this.density.toRoundedPx(value);
   }

   @Override
   public final long toPxSize(long value) {
      return this.density.toPxSize(value);
   }

   @Override
   public final long dpToSp(float value) {
      return this.density.dpToSp(value);
   }

   @Override
   public final long toDpSize(long value) {
      return this.density.toDpSize(value);
   }

   @Override
   public final float toPx(long value) {
      return this.density.toPx(value);
   }

   @Override
   public final float spToPx(long value) {
      return this.density.spToPx(value);
   }

   @Override
   public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
      // Negative sizes are clamped instead of rejected, so a width of -5 becomes 0.
      if (width < 0) {
         width = 0;
      }

      if (height < 0) {
         height = 0;
      }

      // Each dimension has to fit into 24 bits.
      if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
         // For example, 16777215 (0xFFFFFF) passes the mask check, while 16777216 has bit 24 set
         // and reaches this error.
         CommonHelpers.throwIllegalStateFirst("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
         // This ends the path for the compiler. If the helper ever returned, throwing null would
         // raise a NullPointerException.
         throw null;
      }

      // The alignment lines are passed into the result as received.
      return new SizedMeasureResult(width, height, alignmentLines);
   }
}
