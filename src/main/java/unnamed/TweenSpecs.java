package unnamed;

public abstract class TweenSpecs {
    public static final Vo1 shortTween;
    public static final Vo1 curvedTween;
    public static final Vo1 shortCurvedTween;

    static {
        // Shared by curvedTween and shortCurvedTween; shortTween uses hN.a instead.
        cB easing = new cB(0.4F, 0.0F, 0.6F, 1.0F);
        shortTween = new Vo1(120, hN.a, 2);
        curvedTween = new Vo1(150, easing, 2);
        shortCurvedTween = new Vo1(120, easing, 2);
    }
}
