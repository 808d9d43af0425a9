/*
 * Two-argument Compose restart lambda that invokes an indicator composable again with the
 * arguments captured at creation. The constructor used decides which composable runs. The one
 * taking alpha before duration sets kind 0 and redraws the linear indicator. The one taking alpha
 * after repeatCount sets kind 1 and redraws the circular indicator. On invoke, the first argument
 * is the composer, the second is an int that is read and discarded, and the result is Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IndicatorRestartLambda extends Lambda implements Function2 {
    /**
     * 0 selects linearIndicator and any other value selects circularIndicator. Only the
     * constructors set it.
     */
    public final int kind;
    public final Modifier block;
    public final long timestamp;
    public final float alpha;
    public final long duration;
    public final int repeatCount;
    public final int changes;
    public final int style;

    public IndicatorRestartLambda(Modifier modifier, long timestamp, float alpha, long duration, int repeatCount, int changes, int style) {
        // Arity 2 matches Function2: the composer and the int.
        super(2);
        kind = 0;
        this.block = modifier;
        this.timestamp = timestamp;
        this.alpha = alpha;
        this.duration = duration;
        this.repeatCount = repeatCount;
        this.changes = changes;
        this.style = style;
    }

    public IndicatorRestartLambda(Modifier modifier, long timestamp, long duration, int repeatCount, float alpha, int changes, int style) {
        super(2);
        kind = 1;
        this.block = modifier;
        this.timestamp = timestamp;
        this.duration = duration;
        this.repeatCount = repeatCount;
        this.alpha = alpha;
        this.changes = changes;
        this.style = style;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                final ComposeComposer composer = (ComposeComposer) obj;
                ((Number) obj2).intValue();
                // Sets bit 0 of the captured change flags, then passes the result through
                // updateChangedFlags to get the flags for the repeated call.
                final int flags = this.changes | 1;
                final float alphaValue = this.alpha;
                final int repeats = this.repeatCount;
                final int styleValue = this.style;
                final Modifier modifier = this.block;
                final long start = this.timestamp;
                final long length = this.duration;
                final int updatedFlags = BitMath.updateChangedFlags(flags);
                // The argument order differs from the field order: alpha, repeats, flags and style
                // come first, then start and length, with composer and modifier last.
                IndicatorComposables.linearIndicator(alphaValue, repeats, updatedFlags, styleValue, start, length, composer, modifier);
                return Unit.INSTANCE;
            default:
                final ComposeComposer composer2 = (ComposeComposer) obj;
                ((Number) obj2).intValue();
                final int flags2 = this.changes | 1;
                final float alphaValue2 = this.alpha;
                final int repeats2 = this.repeatCount;
                final int styleValue2 = this.style;
                final long start2 = this.timestamp;
                final long length2 = this.duration;
                final Modifier modifier2 = this.block;
                final int updatedFlags2 = BitMath.updateChangedFlags(flags2);
                // Uses the same argument order as the linear branch. The two branches differ only
                // in which composable they call.
                IndicatorComposables.circularIndicator(alphaValue2, repeats2, updatedFlags2, styleValue2, start2, length2, composer2, modifier2);
                return Unit.INSTANCE;
        }
    }
}
