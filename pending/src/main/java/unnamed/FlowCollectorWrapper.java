package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorWrapper implements SharedStream, FlowFusion, ValueHolder4 {

	/**
	 * Returns COROUTINE_SUSPENDED whatever upstream.collect returned.
	 */
	@Override
	public final Object collect(
			FlowCollector collector,
			Continuation completion) {
		this.upstream.collect(collector, completion);
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}

	/**
	 * Fusion is delegated, with this wrapper passed as the source.
	 */
	@Override
	public final FlowFusion transformFlow(
			CoroutineContext context,
			int capacity,
			BufferOverflow onBufferOverflow) {
		return CoroutineLauncher.fuse(this, context, capacity, onBufferOverflow);
	}

	public final SourceStream upstream;

	public FlowCollectorWrapper(
			SourceStream upstream) {
		this.upstream = upstream;
	}

}
