/*
 * A function for a disposable effect. Each invocation launches a VisibilityCoroutine in the stored
 * scope with the timeout and the visible state. The resulting job is returned wrapped in a
 * DisposableEffectResult, so the effect's disposal works through that result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityEffect implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final long timeoutMillis;
    public final MutableState visibleState;

    public VisibilityEffect(kotlinx.coroutines.CoroutineScope scope, long timeoutMillis, MutableState visibleState) {
        this.scope = scope;
        this.timeoutMillis = timeoutMillis;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p1) {
        DisposableScope effectScope = (DisposableScope) p1;
        // Both checks throw when the visible state or the effect scope is null. The names passed
        // only label the failure message.
        Intrinsics.checkNotNullParameter(this.visibleState, "$visible$delegate");
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        
        // A new job starts on every invocation; earlier jobs are not cancelled here.
        kotlinx.coroutines.Job job = CoroutineLauncher.launch(
            this.scope, 
            null, 
            null, 
            new VisibilityCoroutine(this.timeoutMillis, this.visibleState, null), 
            3
        );
        
        return new DisposableEffectResult(job, 9);
    }
}
