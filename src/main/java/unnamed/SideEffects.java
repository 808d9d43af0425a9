package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.coroutines.EmptyCoroutineContext;

/** Effects of the composition: work that runs when a composable enters it and ends when it leaves. */
public final class SideEffects {
    private SideEffects() {
    }

    /** Runs effect when it enters the composition; the Disposable it returns is disposed when it leaves. */
    static final class DisposableEffect implements RememberObserver {
        private final Function1 effect;
        private Object result;

        DisposableEffect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object held = result;
            result = null;
            if (held instanceof Disposable) {
                ((Disposable) held).dispose();
            }
        }
    }

    /** Launches block in the composition's effect context when it enters; cancels it when it leaves. */
    static final class LaunchedEffect implements RememberObserver {
        private final CoroutineScope scope;
        private final Function2 block;
        private Job job;

        LaunchedEffect(kotlin.coroutines.CoroutineContext context, Function2 block) {
            this.scope = CoroutineScopeKt.CoroutineScope(context);
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(null);
            }
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    private static void remember(ComposeComposer c, boolean changed, Function0 factory) {
        Object remembered = c.rememberedValue();
        if (changed || remembered == ComposerKt.Empty) {
            c.updateRememberedValue(factory.invoke());
        }
    }

    /** A disposable effect that runs again whenever key changes. */
    public static void disposableEffect(Object key, Function1 effect, Mv composer) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startReplaceableGroup(-1371986847);
        remember(c, c.changed(key), () -> new DisposableEffect(effect));
        c.end(false);
    }

    /** A disposable effect that runs again whenever either key changes. */
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Mv composer) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startReplaceableGroup(1429097729);
        boolean changed = c.changed(key1) | c.changed(key2);
        remember(c, changed, () -> new DisposableEffect(effect));
        c.end(false);
    }

    /** Runs effect after every pass that composed this point. */
    public static void sideEffect(Function0 effect, Mv composer) {
        ((ComposeComposer) composer).recordSideEffect(effect);
    }

    /** A coroutine that runs block while this point is in the composition, started again whenever key changes. */
    public static void launchedEffect(Object key, Function2 block, Mv composer) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startReplaceableGroup(1179185413);
        remember(c, c.changed(key), () -> new LaunchedEffect(c.composition.effectContext, block));
        c.end(false);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Mv composer) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startReplaceableGroup(590241125);
        boolean changed = c.changed(key1) | c.changed(key2);
        remember(c, changed, () -> new LaunchedEffect(c.composition.effectContext, block));
        c.end(false);
    }
}
