/*
 * Wraps an upstream flow: collect passes the collector to it along with an AdapterCollector built
 * from the given suspend function, and a SliderDragListener is built from the same upstream in the
 * constructor.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChannelFlowAdapter implements Flow {

    public final UpstreamFlow flow;
    public final SliderDragListener listener;

    public ChannelFlowAdapter(UpstreamFlow upstreamFlow) {
        this.flow = upstreamFlow;
        this.listener = new SliderDragListener(upstreamFlow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Function2 suspendFunction2, SuspendLambda continuationImpl3) {
        Object result = this.flow.collect(flowCollector, new AdapterCollector(this, suspendFunction2, null), continuationImpl3);
        // COROUTINE_SUSPENDED must go back unchanged so the caller suspends too; any other
        // upstream result means collection finished, reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
