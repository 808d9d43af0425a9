/*
 * A restart lambda for two text field composables that share one set of arguments. A kind of 0
 * re-invokes UiHelpers2.EditableText, and any other kind re-invokes UiHelpers2.SecondaryTextField,
 * each with the stored text, modifier and setText callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final Function1 setText;
    public final int changedFlags;

    /**
     * kind comes last in the parameter list, even though it is the first field.
     */
    public TextFieldLambda(String text, Modifier modifier, Function1 setText, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.setText = setText;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int v = this.kind;
        ComposeComposer composer = (ComposeComposer) param1;
        switch (v) {
            case 0: {
                String text = this.text;
                // text and setText are checked for null on every invocation; modifier is passed on
                // unchecked.
                Intrinsics.checkParameterIsNotNull(text, "$text");
                Function1 setText = this.setText;
                Intrinsics.checkParameterIsNotNull(setText, "$setText");
                // The stored flags are ORed with 1 and passed through BitMath.updateChangedFlags
                // before the call; both branches do the same.
                int changedFlags = BitMath.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                UiHelpers2.EditableText(text, modifier, setText, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                String text = this.text;
                Intrinsics.checkParameterIsNotNull(text, "$text");
                Function1 setText = this.setText;
                Intrinsics.checkParameterIsNotNull(setText, "$setText");
                int changedFlags = BitMath.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                UiHelpers2.SecondaryTextField(text, modifier, setText, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
