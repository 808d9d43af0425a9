/*
 * Saved state for resuming the emit function of AudioStatusCollector. It holds the current label,
 * result, item and collector between suspensions, and each resume calls emit again with this
 * object.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.kafka.data.entities.RecentAudioItem;

public final class RecentAudioContinuation2 extends ContinuationImpl {
    public RecentAudioItem audioItem;
    public FlowCollector collector;
    public int label;
    public final AudioStatusCollector flow;
    public Object result;

    public RecentAudioContinuation2(AudioStatusCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object invokedWithResult) {
        this.result = invokedWithResult;
        // The top bit of label is set before re-entry, as the Kotlin state-machine convention
        // requires. The re-entered emit reads it to resume from the saved state rather than start
        // over.
        this.label = this.label | Integer.MIN_VALUE;
        // Null is passed as the value. On resume, emit takes its data from the fields saved here.
        return this.flow.emit(null, this);
    }
}
