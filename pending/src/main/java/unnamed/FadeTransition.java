package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shimmer transition using one solid highlight colour. The brush is built once and returned for
 * every progress and size.
 */
public final class FadeTransition implements TransitionSpec {
   public final long highlightColor;
   public final ShimmerAnimationSpec animationSpec;
   public final SolidHighlight fadeSpec;

   public FadeTransition(long highlightColor, ShimmerAnimationSpec animationSpec) {
      this.highlightColor = highlightColor;
      this.animationSpec = animationSpec;
      this.fadeSpec = new SolidHighlight(highlightColor);
   }

   @Override
   public final ShimmerAnimationSpec getAnimationSpec() {
      return this.animationSpec;
   }

   @Override
   public final HighlightBrush createTransition(float shimmerProgress, long size) {
      return this.fadeSpec;
   }

   @Override
   public final float scaleFactor(float shimmerProgress) {
      // Scale tracks progress one-to-one, for example 0.25 gives 0.25.
      return shimmerProgress;
   }

   @Override
   public final String toString() {
      return "Fade(highlightColor=" + ColorValue.describe(this.highlightColor) + ", animationSpec=" + this.animationSpec + ")";
   }

   @Override
   public final int hashCode() {
      int defaultColor = ColorValue.DEFAULT;
      // Folds the colour hash times 31 with the spec hash. These are the same two fields that
      // equals compares.
      return Long.hashCode(this.highlightColor) * 31 + this.animationSpec.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FadeTransition)) {
         return false;
      } else {
         FadeTransition transition = (FadeTransition)other;
         if (!ColorValue.equalsColor(this.highlightColor, transition.highlightColor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.animationSpec, transition.animationSpec);
         }
      }
   }
}
