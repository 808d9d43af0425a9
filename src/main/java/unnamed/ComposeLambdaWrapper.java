/*
 * Re-invocation wrapper that calls TextLabel again with the captured text, modifier, float value
 * and default mask. It ORs 1 into the captured changed flags and passes them through
 * BitMath.updateChangedFlags before the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaWrapper implements Function2 {
    public final int $changed;
    public final int $default;
    public final String $text;
    public final Modifier compose;
    public final float writeField;

    public ComposeLambdaWrapper(String str, Modifier modifier, float f, int i, int i2) {
        this.$text = str;
        this.compose = modifier;
        this.writeField = f;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composeComposer = (ComposeComposer) obj;
        String str = this.$text;
        Modifier modifier = this.compose;
        float f = this.writeField;
        // The low bit is set on a copy each time. The captured field itself keeps its original
        // value across repeated calls.
        int i = this.$changed | 1;
        int i2 = this.$default;
        ComposeUtilKt.TextLabel(str, modifier, f, composeComposer, BitMath.updateChangedFlags(i), i2);
        return Unit.INSTANCE;
    }
}
