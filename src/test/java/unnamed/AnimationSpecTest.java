/*
 * Checks the arithmetic of DelayedEasingSpec and the keyframe classes, using linear easing and a 0
 * to 100 frame composition so that each value can be traced by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AnimationSpecTest {
    @Test
    public void delayedTweenWaitsThenEases() {
        // The spec has a 300 ms tween after a 100 ms delay, so the total is 400 ms, or 400,000,000
        // ns. At 50 ms it is still in the delay and gives 0. At 250 ms it is 150 of 300 ms in,
        // giving half of 300, which is 150. At 900 ms it holds the end value. Its velocity is 300
        // units per 0.3 s, or 1000 per second. At exactly 100 ms it returns the initial velocity
        // of 7.
        DelayedEasingSpec spec = new DelayedEasingSpec(300, 100, value -> value);
        assertEquals(400_000_000L, spec.getDurationNanos(0f, 300f, 0f));
        assertEquals(0f, spec.getValue(50_000_000L, 0f, 300f, 0f), 0.001f);
        assertEquals(150f, spec.getValue(250_000_000L, 0f, 300f, 0f), 0.001f);
        assertEquals(300f, spec.getValue(900_000_000L, 0f, 300f, 0f), 0.001f);
        assertEquals(1000f, spec.getVelocity(250_000_000L, 0f, 300f, 0f), 0.5f);
        assertEquals(7f, spec.getVelocity(100_000_000L, 0f, 300f, 7f), 0.001f);
    }

    @Test
    public void keyframeProgressIsItsPlaceInTheComposition() {
        AnimationComposition composition = new AnimationComposition(0f, 100f);
        // Frames 25 and 75 of a 0 to 100 composition give progress 0.25 and 0.75. A null end frame
        // gives an end progress of 1.
        Keyframe keyframe = new Keyframe(composition, 1f, 2f, null, 25f, 75f);
        assertEquals(0.25f, keyframe.getStartProgress(), 0.0001f);
        assertEquals(0.75f, keyframe.getEndProgress(), 0.0001f);
        assertEquals(1f, new Keyframe(composition, 1f, 2f, null, null, 25f).getEndProgress(), 0.0001f);
    }

    @Test
    public void keyframeFloatAnimationBlendsTheCurrentKeyframe() {
        AnimationComposition composition = new AnimationComposition(0f, 100f);
        // Progress 0.75 is frame 75, halfway through the second keyframe, so the value is 10 plus
        // half of 20, which is 20. A callback that returns null leaves that value unchanged. A
        // keyframe with a null end value makes interpolateValue throw IllegalStateException.
        KeyframeFloatAnimation animation = new KeyframeFloatAnimation(java.util.Arrays.asList(
                new Keyframe(composition, 0f, 10f, null, 0f, 50f), new Keyframe(composition, 10f, 30f, null, 50f, 100f)));
        animation.setProgress(0.75f);
        assertEquals(20f, animation.getCurrentValue(), 0.001f);
        animation.valueCallback = (startFrame, endFrame, startValue, endValue, f, linear, overall) -> null;
        assertEquals(20f, animation.getCurrentValue(), 0.001f);
        org.junit.Assert.assertThrows(IllegalStateException.class,
                () -> animation.interpolateValue(new Keyframe(composition, 1f, null, null, 0f, 10f), 0.5f));
    }
}
