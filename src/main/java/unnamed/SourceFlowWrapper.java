/*
 * Presents a CombinedSource as a read-only StateFlow. Value, collection and replay cache are all
 * delegated to the source. Fusing with a buffer that a state flow already behaves like returns
 * this wrapper unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SourceFlowWrapper implements StateFlow, FusibleFlow, CancellableFlow, UiStateFlow {

    /**
     * Cast to StateFlowSource for collect and getValue, so it must be one.
     */
    public final CombinedSource source;
    /** The state itself, under the names the view models' callers read it by (`a`, `flow`). */
    public final StateFlow a = this;
    public final StateFlow flow = this;

    public SourceFlowWrapper(CombinedSource combinedSource) {
        super();
        this.source = combinedSource;
    }

    @Override
    public final Flow fuse(final CoroutineContext jobParent, final int n, final BufferOverflow bufferOverflow) {
        // This wrapper is returned only for a capacity of 0, 1 or -2 together with DROP_OLDEST,
        // and every other request goes through fuseStateFlow. For example, capacity 1 with
        // DROP_OLDEST returns this, while capacity 1 with SUSPEND does not.
        if ((n < 0 || n >= 2) && n != -2 || bufferOverflow != BufferOverflow.DROP_OLDEST) {
            return StateFlowKt.fuseStateFlow(this, jobParent, n, bufferOverflow);
        }
        return this;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        ((StateFlowSource) this.source).collect(flowCollector, continuation2);
        // Always reports COROUTINE_SUSPENDED, leaving any outcome to arrive through the
        // continuation handed to the source.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return ((StateFlowSource) this.source).getValue();
    }

    /** A state flow replays its current value. */
    @Override
    public final java.util.List getReplayCache() {
        return this.source.getReplayCache();
    }
}
