/*
 * Describes one animation segment: start and end values, start and end frames, and up to three
 * interpolators, optionally tied to a composition. getStartProgress and getEndProgress turn frames
 * into fractions of the composition's frame range and cache the results on first use. Without a
 * composition, the progress is fixed at 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
   public final AnimationComposition composition;
   public final Object startValue;
   public Object endValue;
   public final Interpolator startInterpolator;
   public final Interpolator endInterpolator;
   public final Interpolator yInterpolator;
   public final float startFrame;
   public Float endFrame;
   public float sentinelStart = -3.9876458E6F;
   public float sentinelEnd = -3.9876458E6F;
   public int sentinelStartInt = 784923401;
   public int sentinelEndInt = 784923401;
   /**
    * Float.MIN_VALUE marks a progress that has not been computed yet; both getters test for
    * exactly this value.
    */
   public float cachedStartProgress = Float.MIN_VALUE;
   public float cachedEndProgress = Float.MIN_VALUE;
   public PointF startPoint = null;
   public PointF endPoint = null;

   /**
    * Takes a single interpolator and an end frame that may be null.
    */
   public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator startInterpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.startInterpolator = startInterpolator;
      this.endInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Takes separate end and y interpolators. The end frame is left null, so getEndProgress gives
    * 1.0 when a composition is present.
    */
   public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator endInterpolator, Interpolator yInterpolator, float startFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.startInterpolator = null;
      this.endInterpolator = endInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator startInterpolator, Interpolator endInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.startInterpolator = startInterpolator;
      this.endInterpolator = endInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * A static keyframe with the same value at both ends and no composition, so the progress
    * getters return 0 and 1 without reading the frame fields.
    */
   public Keyframe(Object value) {
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.startInterpolator = null;
      this.endInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   public Keyframe(Object startValue, Object endValue) {
      this.composition = null;
      this.startValue = startValue;
      this.endValue = endValue;
      this.startInterpolator = null;
      this.endInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   public final float getStartProgress() {
      AnimationComposition composition = this.composition;
      if (composition == null) {
         return 0.0F;
      }

      if (this.cachedStartProgress == Float.MIN_VALUE) {
         float compositionStart = composition.startFrame;
         // For example, a composition spanning frames 0 to 100 with startFrame 25 gives 25 / 100 =
         // 0.25. If the composition's start and end frames are equal, float division gives
         // infinity or NaN instead of throwing.
         this.cachedStartProgress = (this.startFrame - compositionStart) / (composition.endFrame - compositionStart);
      }

      return this.cachedStartProgress;
   }

   public final float getEndProgress() {
      if (this.composition == null) {
         return 1.0F;
      } else {
         if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
               // With no end frame, the keyframe runs to the end of the composition.
               this.cachedEndProgress = 1.0F;
            } else {
               // Continuing the example, endFrame 75 gives 0.25 + (75 - 25) / 100 = 0.75. This
               // relies on getStartProgress, which fills its own cache if needed.
               this.cachedEndProgress = this.getStartProgress() + (this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame);
            }
         }

         return this.cachedEndProgress;
      }
   }

   /**
    * True only when all three interpolator fields are null.
    */
   public final boolean hasNoInterpolator() {
      return this.startInterpolator == null && this.endInterpolator == null && this.yInterpolator == null;
   }

   @Override
   public final String toString() {
      // Only startInterpolator is shown; the end and y interpolators are left out.
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.startInterpolator + '}';
   }
}
