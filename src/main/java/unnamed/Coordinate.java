package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A dynamic colour role: the palette and the tone (valueFunction) it takes in a scheme, whether it
 * is a background, the backgrounds it must contrast with and its contrast curve.
 */
public final class Coordinate {
    public final String name;
    public final Function1 paletteFunction;
    public final Function1 valueFunction;
    public final boolean isBackground;
    public final Function1 background;
    public final Function1 secondBackground;
    public final ContrastCurve contrastCurve;

    public Coordinate(String name, Function1 paletteFunction, Function1 valueFunction, boolean isBackground,
            Function1 background, Function1 secondBackground, ContrastCurve contrastCurve) {
        this.name = name;
        this.paletteFunction = paletteFunction;
        this.valueFunction = valueFunction;
        this.isBackground = isBackground;
        this.background = background;
        this.secondBackground = secondBackground;
        this.contrastCurve = contrastCurve;
    }
}
