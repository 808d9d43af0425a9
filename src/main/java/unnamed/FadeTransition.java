/*
 * Paints a placeholder highlight in one fixed color: the SolidColor brush is built once from
 * highlightColor and returned for every progress and size, and scaleFactor passes the progress
 * through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FadeTransition implements PlaceholderHighlight {
   public final long highlightColor;
   public final AnimationSpec animationSpec;
   public final SolidColor fadeSpec;

   public FadeTransition(long highlightColor, AnimationSpec animationSpec) {
      this.highlightColor = highlightColor;
      this.animationSpec = animationSpec;
      this.fadeSpec = new SolidColor(highlightColor);
   }

   @Override
   public final AnimationSpec getAnimationSpec() {
      return this.animationSpec;
   }

   @Override
   public final Brush createTransition(float shimmerProgress, long size) {
      // shimmerProgress and size are ignored, and callers get the same brush instance every time.
      return this.fadeSpec;
   }

   @Override
   public final float scaleFactor(float shimmerProgress) {
      return shimmerProgress;
   }

   @Override
   public final String toString() {
      return "Fade(highlightColor=" + ColorOps.colorToString(this.highlightColor) + ", animationSpec=" + this.animationSpec + ")";
   }

   @Override
   public final int hashCode() {
      int defaultColor = ColorOps.HASH_SEED;
      // Combines the color's long hash and the spec's hash with factor 31, covering the same two
      // fields that equals compares.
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
         if (!ColorOps.colorEquals(this.highlightColor, transition.highlightColor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.animationSpec, transition.animationSpec);
         }
      }
   }
}
