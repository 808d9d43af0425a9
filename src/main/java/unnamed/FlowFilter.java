package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * The collector of a lazily started sharing (CollectFlowSuspend): it receives the subscription
 * count and sends SharingCommand.START downstream the first time the count is positive, once (the
 * flag remembers it). Built as (flag, downstream, kind); 22 is the one kind any file builds.
 * SuspendStep is the frame of filter while the downstream emit is suspended.
 */
public final class FlowFilter implements FlowCollector {
    public final Ref.BooleanRef flag;
    public final FlowCollector downstream;
    public final int kind;

    public FlowFilter(Ref.BooleanRef flag, FlowCollector downstream, int kind) {
        this.flag = flag;
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return filter(((Number) value).intValue(), continuation);
    }

    public final Object filter(int count, Continuation continuation) {
        SuspendStep frame;
        if (continuation instanceof SuspendStep && (((SuspendStep) continuation).label2 & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStep) continuation;
            frame.label2 -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStep(this, (ContinuationImpl) continuation);
        }
        switch (frame.label2) {
            case 0:
                ResultKt.throwOnFailure(frame.result2);
                if (count > 0 && !this.flag.element) {
                    this.flag.element = true;
                    frame.label2 = 1;
                    if (this.downstream.emit(SharingCommand.START, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(frame.result2);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
