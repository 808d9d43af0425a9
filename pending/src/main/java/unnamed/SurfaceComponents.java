/*
 * Two restartable composables that lead to a surface. RenderSurface records which of its arguments
 * changed and then calls RenderSurfaceContent, which adds semantics and wraps leading, trailing
 * and content into one composable lambda for SurfaceSupport.surface. Each packs three bits per
 * argument into an int of change flags and asks the composer only about slots the caller left at
 * 0. Each skips its body when nothing changed and registers an updater so the composer can run it
 * again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class SurfaceComponents {
    static {
        EasingCurve easing = Easings.DEFAULT;
        AnimationSpecBuilder.tween(250, 0, easing, 2);
        AnimationSpecBuilder.tween(250, 0, easing, 2);
    }

    public static final void RenderSurface(final int index, final Modifier modifier, final long backgroundColor, final long contentColor, final Function3 leading, final Function2 trailing, final ComposableContent3 content, final ComposeComposer composer, final int changed) {
        composer.startRestartGroup(-1199178586);
        int dirty;
        // Each argument's slot gets 4 if the composer saw a change and 2 if not, placed three bits
        // apart starting at bit 1.
        if ((changed & 0x6) == 0) {
            dirty = (composer.changedInt(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(backgroundColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(contentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(leading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 and the lower bit of all seven slots. With every argument unchanged,
        // dirty is 2+16+128+1024+8192+65536+524288 = 599186, so the body is skipped only then and
        // only while the composer is skipping.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Shifting right by three drops the index slot, so the modifier's slot lands at bits 1
            // and 2 as RenderSurfaceContent expects; 0x7fffe keeps the six remaining slots and
            // clears bit 0.
            RenderSurfaceContent(modifier, backgroundColor, contentColor, leading, trailing, content, composer, dirty >> 3 & 0x7fffe);
        }
        final RecomposeScopeState scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater stores the original flags rather than dirty, so the rerun asks the
            // composer afresh.
            scope.block = new ButtonUpdateLambda(index, modifier, backgroundColor, contentColor, leading, trailing, content, changed);
        }
    }

    public static final void RenderSurfaceContent(final Modifier modifier, final long backgroundColor, final long contentColor, final Function3 leading, final Function2 trailing, final ComposableContent3 content, final ComposeComposer composer, final int changed) {
        composer.startRestartGroup(-160898917);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(leading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(trailing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // This is the same skip test for six slots: 2+16+128+1024+8192+65536 = 74898.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier modifier2 = SemanticsSupport.semantics(modifier, false, SemanticsLambdas.DEFAULT);
            final ComposableContent3 composableLambda = ComposeUtilKt.composableLambda(-1617702432, composer, new TabsLayoutLambda(content, trailing, leading, 1));
            int shifted = dirty << 3;
            // Shifting left by three moves the background and content color slots to the third and
            // fourth positions of surface. 0xc00000 sets both lower bits of the eighth slot, which
            // belongs to the lambda. 114 sets bits 1, 4, 5 and 6, the positions where null or 0 is
            // passed.
            SurfaceSupport.surface(modifier2, null, backgroundColor, contentColor, 0.0F, 0.0F, null, composableLambda, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
        }
        final RecomposeScopeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceContentUpdater(modifier, backgroundColor, contentColor, leading, trailing, content, changed);
        }
    }
}
