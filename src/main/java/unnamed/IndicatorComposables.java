package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The progress indicator composables. Each emits a layout node whose modifier carries the
 * indicator's progress in its semantics (PROGRESS: the fraction 0..1, read when the semantics are
 * read; NaN for an indeterminate indicator). Drawing the arcs and bars and animating them is not
 * rebuilt. Defaults bit 0 means the empty modifier.
 */
public final class IndicatorComposables {
    /** The progress an indicator shows: a Float, NaN while indeterminate. */
    public static final SemanticsKey PROGRESS = new SemanticsKey("ProgressBarRangeInfo");

    static final int LINEAR_KEY = 567589233;
    static final int CIRCULAR_KEY = -1607053233;
    static final int DETERMINATE_KEY = -1472321743;

    private IndicatorComposables() {
    }

    /** The indeterminate linear indicator. */
    public static void linearIndicator(float gapSize, int strokeCap, int changed, int defaults, long color, long trackColor, Mv composer, Modifier modifier) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(LINEAR_KEY);
        emit(c, (defaults & 1) != 0 ? null : modifier, null);
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorRestartLambda(modifier, color, gapSize, trackColor, strokeCap, changed, defaults);
        }
    }

    /** The indeterminate circular indicator. */
    public static void circularIndicator(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor, Mv composer, Modifier modifier) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(CIRCULAR_KEY);
        emit(c, (defaults & 1) != 0 ? null : modifier, null);
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorRestartLambda(modifier, color, trackColor, strokeCap, strokeWidth, changed, defaults);
        }
    }

    /** The circular indicator showing the fraction progress gives, kept within 0..1. */
    static void determinateCircular(Function0 progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Mv composer, int changed) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startRestartGroup(DETERMINATE_KEY);
        emit(c, modifier, progress);
        RecomposeScopeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeInvokeLambda(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed);
        }
    }

    private static void emit(ComposeComposer c, Modifier modifier, Function0 progress) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Modifier withProgress = SemanticsModifiers.semantics(base, true, receiver -> {
            float value = progress == null ? Float.NaN : Math.max(0f, Math.min(1f, ((Number) progress.invoke()).floatValue()));
            ((SemanticsReceiver) receiver).set(PROGRESS, value);
            return Unit.INSTANCE;
        });
        Modifier materialized = ModifierMaterializer.materialize(c, withProgress);
        c.startReusableNode();
        if (c.O) {
            c.createNode(NodeSetters.constructor);
        } else {
            c.useNode();
        }
        c.apply(materialized, NodeSetters.setModifier);
        c.end(true);
    }
}
