package androidx.compose.ui.layout;

import androidx.compose.foundation.ModifierStubElement;
import kotlin.jvm.functions.Function1;
import unnamed.Modifier;

/**
 * Stand-in (outside code: compose-ui's onGloballyPositioned modifier, under the minified name the
 * code calls). No layout is run, so the node is never positioned: the callback is recorded.
 */
public final class b {
    private b() {
    }

    /** onGloballyPositioned(onGloballyPositioned). */
    public static Modifier a(Modifier modifier, Function1 onGloballyPositioned) {
        return modifier.then(new ModifierStubElement("onGloballyPositioned", onGloballyPositioned));
    }
}
