/*
 * Spacing values: large 24, medium 12, small 8, extra large 32; horizontal reuses large and
 * vertical reuses small.
 */
package unnamed;

public abstract class Spacing {
    public static final float paddingLarge = 24;
    public static final float paddingMedium = 12;
    public static final float paddingSmall = 8;
    public static final float paddingExtraLarge = 32;
    public static final float horizontal = paddingLarge;
    public static final float vertical = paddingSmall;
}
