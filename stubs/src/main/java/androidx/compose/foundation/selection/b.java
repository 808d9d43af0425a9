package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function0;

import unnamed.Modifier;
import unnamed.SemanticsElement;
import unnamed.SemanticsProperties;
import unnamed.SemanticsReceiver;

/**
 * Stand-in (outside code: compose-foundation's selectable modifier under its minified name): a
 * click that selects, recorded as the clickable's and with the Selected state in the semantics.
 */
public final class b {
    private b() {
    }

    /** selectable(selected, interactionSource, indication, enabled, role, onClick). */
    public static Modifier a(Modifier modifier, boolean selected, Object interactionSource, Object indication, boolean enabled, Object role, Function0 onClick) {
        return androidx.compose.foundation.a.d(modifier, interactionSource, indication, enabled, null, role, onClick, 8)
                .then(new SemanticsElement(false, false, receiver -> {
                    ((SemanticsReceiver) receiver).set(SemanticsProperties.SELECTED, selected);
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
