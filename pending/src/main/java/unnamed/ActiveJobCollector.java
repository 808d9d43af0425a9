/*
 * Suspend lambda that replaces the job kept in a JobHolder's atomic slot. It takes the current job
 * out of the slot, launches a new coroutine in its scope that receives that old job, then tries to
 * store the launched job back in the slot. The Boolean result is true when the slot accepted the
 * new job and false when another job had already filled it. create copies the holder into a fresh
 * instance and records the scope, which invokeSuspend reads back.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReference;

public final class ActiveJobCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope argument saved by create and read as a CoroutineScope when the body runs.
     */
    public Object scope;
    public final JobHolder jobHolder;

    public ActiveJobCollector(JobHolder jobHolder, Continuation continuation) {
        super(2, continuation);
        this.jobHolder = jobHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActiveJobCollector activeJobCollector = new ActiveJobCollector(this.jobHolder, continuation);
        activeJobCollector.scope = obj;
        return activeJobCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given scope and runs its body with Unit; the
        // body is straight-line, so the Boolean comes back directly.
        return ((ActiveJobCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        JobHolder jobHolder = this.jobHolder;
        // Taking the old job out first leaves the slot null, which the compare-and-set below
        // relies on; the old job is null if the slot was already empty.
        Job job = (Job) jobHolder.jobRef.getAndSet(null);
        AtomicReference atomicReference = jobHolder.jobRef;
        HandlerJob handlerJobLaunch = CoroutineLaunchers.launch(coroutineScope, null, null, new JobCollectorBlock(job, jobHolder, null), 3);
        // Retries while the slot is momentarily empty; fails once another job holds it.
        while (true) {
            boolean zCompareAndSet;
            if (atomicReference.compareAndSet(null, handlerJobLaunch)) {
                zCompareAndSet = true;
            } else {
                if (atomicReference.get() == null) {
                    continue;
                }
                zCompareAndSet = false;
            }
            return Boolean.valueOf(zCompareAndSet);
        }
    }
}
