package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.LabelledAction;
import unnamed.Modifier;
import unnamed.SemanticsElement;
import unnamed.SemanticsProperties;

/**
 * Stand-in (outside code: the foundation library's background and clickable modifiers, under the
 * minified name the code calls). Backgrounds are recorded; a clickable node gets, in its
 * semantics, an OnClick action that runs onClick, merges its descendants' semantics, and is
 * marked Disabled when not enabled.
 */
public final class a {
    private a() {
    }

    /** background(brush). */
    public static Modifier a(Modifier modifier, Object brush) {
        return modifier.then(new ModifierStubElement("background", brush));
    }

    /** background(color, shape). */
    public static Modifier b(Modifier modifier, long color, Object shape) {
        return modifier.then(new ModifierStubElement("background", color, shape));
    }

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its
     * defaults mask (4: enabled is true; 8: no label; 16: no role).
     */
    public static Modifier d(Modifier modifier, Object interactionSource, Object indication, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return clickable(modifier, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : onClickLabel, (mask & 16) != 0 ? null : role, onClick);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with its defaults mask (1: enabled; 2: no label; 4: no role). */
    public static Modifier e(int mask, Function0 onClick, Modifier modifier, String onClickLabel, boolean enabled) {
        return clickable(modifier, (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, null, onClick);
    }

    static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick) {
        return modifier.then(new ModifierStubElement("clickable", enabled, onClickLabel, role, onClick))
                .then(new SemanticsElement(true, false, receiver -> {
                    unnamed.SemanticsReceiver config = (unnamed.SemanticsReceiver) receiver;
                    if (role != null) {
                        config.set(SemanticsProperties.ROLE, role);
                    }
                    config.set(SemanticsProperties.ON_CLICK, new LabelledAction(onClickLabel, onClick));
                    if (!enabled) {
                        config.set(SemanticsProperties.DISABLED, kotlin.Unit.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
