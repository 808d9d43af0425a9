/*
 * Adapts a source flow: collecting it collects the upstream through a ForwardingCollector that
 * wraps the caller's collector, built with argument 2 when kind is 0 and argument 6 for any other
 * kind.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class CollectingFlow implements Flow {
    public final int kind;
    public final SourceFlow upstream;

    public CollectingFlow(SourceFlow source, int i) {
        this.kind = i;
        this.upstream = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new ForwardingCollector(flowCollector, 2), continuation);
                // A suspension marker is passed back unchanged so the coroutine machinery can
                // resume later; a completed result is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new ForwardingCollector(flowCollector, 6), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
