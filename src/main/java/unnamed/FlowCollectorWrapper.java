/*
 * SharedFlow that forwards to an upstream SharedFlow. collect and getReplayCache go straight to
 * upstream. fuse passes this wrapper to fuseSharedFlow, so operators such as buffer or flowOn
 * applied to it are resolved there. Declaring CancellableFlow marks it as already checking
 * cancellation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorWrapper implements SharedFlow, FusibleFlow, CancellableFlow {

	@Override
	public final Object collect(
			FlowCollector collector,
			Continuation completion) {
		this.upstream.collect(collector, completion);
		// COROUTINE_SUSPENDED is returned whatever upstream.collect returned, because collecting a
		// SharedFlow never completes normally.
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}

	@Override
	public final Flow fuse(
			CoroutineContext context,
			int capacity,
			BufferOverflow onBufferOverflow) {
		// The wrapper itself, not upstream, is passed as the source being fused.
		return SharedFlowKt.fuseSharedFlow(this, context, capacity, onBufferOverflow);
	}

	public final SharedFlow upstream;

	public FlowCollectorWrapper(
			SharedFlow upstream) {
		this.upstream = upstream;
	}

	/** The upstream's replayed values. */
	@Override
	public final java.util.List getReplayCache() {
		return this.upstream.getReplayCache();
	}

}
