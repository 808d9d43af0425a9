/*
 * Three shared tween specs: shortTween lasts 120 with the library's fast-out-slow-in curve, and
 * curvedTween (150) and shortCurvedTween (120) share one cubic Bézier easing.
 */
package unnamed;

public abstract class TweenSpecs {
    public static final TweenSpec shortTween;
    public static final TweenSpec curvedTween;
    public static final TweenSpec shortCurvedTween;

    static {
        // Shared by curvedTween and shortCurvedTween; shortTween uses EasingCurves.fastOutSlowIn instead.
        CubicBezierEasing easing = new CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
        shortTween = new TweenSpec(120, EasingCurves.fastOutSlowIn, 2);
        curvedTween = new TweenSpec(150, easing, 2);
        shortCurvedTween = new TweenSpec(120, easing, 2);
    }
}
