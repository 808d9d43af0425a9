/*
 * Replays one ModalDrawer call from stored fields, using whichever composer is passed to invoke.
 * The Lambda base is given arity 2 to match invoke(composer, changed). invoke passes ten of the
 * stored fields in declaration order to DrawerKt.ModalDrawer and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Restart lambda of arity 2 (composer, changed) for ModalDrawer. It keeps every argument of the
 * first call.
 */
public final class SurfaceContent extends Lambda implements Function2 {
    /**
     * Fields reach ModalDrawer in the order the constructor assigns them, so reordering either the
     * constructor or the call in invoke changes which value lands in which parameter.
     */
    public final ComposableContent3 modifier;
    public final Modifier label;
    public final DrawerState style;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final float elevation;
    public final long background;
    public final long contentColor;
    public final long border;
    public final ComposableContent3 content;
    /**
     * Changed bits from the original call; the replay derives its changed value from these rather
     * than from invoke's second argument.
     */
    public final int flags;

    public SurfaceContent(ComposableContent3 modifier, Modifier label, DrawerState style, boolean enabled, InteractionSource interactionSource, float elevation, long background, long contentColor, long border, ComposableContent3 content, int flags) {
        super(2);
        this.modifier = modifier;
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.background = background;
        this.contentColor = contentColor;
        this.border = border;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // The second argument is only unboxed, so a null or non-Number value throws and stops the
        // replay; its number is otherwise ignored.
        ComposeComposer composer = (ComposeComposer) composerParam;
        ((Number) changedParam).intValue();
        // The lowest bit is forced on before updating, e.g. flags 0 becomes 1.
        int changed = BitMath.updateChangedFlags(flags | 1);
        ComposableContent3 content = this.content;
        long background = this.background;
        long contentColor = this.contentColor;
        // ModalDrawer receives the composer given to this invoke, not one captured earlier,
        // together with the recomputed changed value.
        androidx.compose.material.DrawerKt.ModalDrawer(modifier, label, style, enabled, interactionSource, elevation, background, contentColor, border, content, composer, changed);
        return Unit.INSTANCE;
    }
}
