/*
 * Layout modifier that fixes the child's width and height to scale times the incoming maximum,
 * clamped into the incoming range, then reports the child's measured size as its own.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class AspectScaleLayout extends ModifierNode implements LayoutModifier {
   /**
    * A value of 1 leaves the width as given and 2 leaves the height as given; any other value
    * scales every bounded axis.
    */
   public int fitMode;
   public float scale;

   @Override
   public final MeasureResult measure(MeasureScope scope, Constraints measurable, long constraints) {
      int minWidth;
      int maxWidth;
      if (ConstraintValues.hasBoundedWidth(constraints) && this.fitMode != 1) {
         // Example: max width 400, min 0, scale 0.5 gives 200; scale 1.5 gives 600, coerced down
         // to 400. Min and max become equal, so the child gets an exact width.
         minWidth = RangesKt.coerceIn(Math.round((float)ConstraintValues.maxWidth(constraints) * this.scale), ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
         maxWidth = minWidth;
      } else {
         minWidth = ConstraintValues.minWidth(constraints);
         maxWidth = ConstraintValues.maxWidth(constraints);
      }

      int minHeight;
      int maxHeight;
      if (ConstraintValues.hasBoundedHeight(constraints) && this.fitMode != 2) {
         minHeight = RangesKt.coerceIn(Math.round((float)ConstraintValues.maxHeight(constraints) * this.scale), ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));
         maxHeight = minHeight;
      } else {
         minHeight = ConstraintValues.minHeight(constraints);
         maxHeight = ConstraintValues.maxHeight(constraints);
      }

      Placeable placeable = measurable.measure(ConstraintValues.create(minWidth, maxWidth, minHeight, maxHeight));
      int width = placeable.width;
      int height = placeable.height;
      PlacementBlock block = new PlacementBlock(placeable, 3);
      return scope.layout(width, height, MapsKt.emptyMap(), block);
   }
}
