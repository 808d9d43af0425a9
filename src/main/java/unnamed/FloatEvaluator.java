/*
 * Contract for producing an interpolated value from a keyframe and a float fraction.
 */
package unnamed;

public interface FloatEvaluator {
   Object interpolate(Keyframe frame, float fraction);
}
