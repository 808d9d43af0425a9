package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Coroutine builders, flow operators and composition effects in the form the compiled callers use them. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** compose's {@code GridItemSpan(span)}: a grid item's span packed as its long value. */
    public static long keyValueOf(int span) {
        return span;
    }

    /** kotlinx's {@code launch} with its default-argument mask (see {@link CoroutineLaunchers#launch}). */
    public static HandlerJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLaunchers.launch(scope, context, start, block, mask);
    }

    /** The same launch under its compiled default-arguments name. */
    public static HandlerJob launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLaunchers.launch(scope, context, start, block, mask);
    }

    /** The flow as it is (a flow made from a state's adapter). */
    public static Flow flowFrom(Flow flow) {
        return flow;
    }

    /** {@code LaunchedEffect(key, block)}. */
    public static void launch(Mv composer, Function2 block, Object key) {
        SideEffects.launchedEffect(key, block, composer);
    }

    /** {@code LaunchedEffect(key, block)}. */
    public static void launchEffect(Mv composer, Function2 block, Object key) {
        SideEffects.launchedEffect(key, block, composer);
    }

    /** {@code LaunchedEffect(key, block)}. */
    public static void composeView(Mv composer, Function2 block, Object key) {
        SideEffects.launchedEffect(key, block, composer);
    }

    /** {@code LaunchedEffect(key, block)}. */
    public static void launchedEffect(Object key, Function2 block, Mv composer) {
        SideEffects.launchedEffect(key, block, composer);
    }

    /** {@code DisposableEffect(key, effect)}. */
    public static void effect(Object key, Function1 effect, Mv composer) {
        SideEffects.disposableEffect(key, effect, composer);
    }

    /** {@code SideEffect(effect)}: runs after every successful composition. */
    public static void disposableEffect(Function0 effect, Mv composer) {
        SideEffects.sideEffect(effect, composer);
    }

    /** The flow's upstream runs in {@code context} (kotlinx's {@code flowOn}). */
    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** The flow's upstream runs in {@code context} (kotlinx's {@code flowOn}). */
    public static Flow collectOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** The latest values of three flows, combined by {@code transform} (kotlinx's {@code combine}). */
    public static Flow combine(Flow first, Flow second, Flow third, Function4 transform) {
        return FlowKt.combine(first, second, third, transform);
    }

    /** The flow's values each turned into the flow the transform emits; a new value cancels the last one's (transformLatest). */
    public static Flow catchErrors(Flow flow, kotlin.jvm.functions.Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /** The host view an embedded view's focus node sits in. */
    public static FocusOwner requireOwner(FocusInteropNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("Focus node is not attached to a host view");
        }
        return node.owner;
    }

    /** A node's bounds in the window (MultiCaseFunction2 8 keeps an autofilled field's). */
    public static LayoutRect boundsOf(LayoutCoordinates coordinates) {
        return Builders.boundsInWindow(coordinates);
    }
}
