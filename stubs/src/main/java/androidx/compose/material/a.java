package androidx.compose.material;

import kotlin.jvm.functions.Function1;
import unnamed.ComposerKt;
import unnamed.Mv;
import unnamed.SchemeHolder;
import unnamed.SheetStateHolder;

/**
 * Stand-in (outside code: the Material library's modal bottom sheet state, under the minified name
 * the code calls). c is rememberModalBottomSheetState(animationSpec, confirmValueChange,
 * skipHalfExpanded): the project's SheetStateHolder, made once and kept across recompositions.
 */
public final class a {
    private a() {
    }

    public static SheetStateHolder c(SchemeHolder animationSpec, Function1 confirmValueChange, boolean skipHalfExpanded, Object composer, int changed, int defaults) {
        Mv c = (Mv) composer;
        c.startReplaceableGroup(-126412120);
        Object remembered = c.rememberedValue();
        if (remembered == ComposerKt.Empty) {
            remembered = new SheetStateHolder(animationSpec, confirmValueChange, skipHalfExpanded);
            c.updateRememberedValue(remembered);
        }
        c.end(false);
        return (SheetStateHolder) remembered;
    }
}
