/*
 * Suspension frame for a call to flow.collect: it keeps the resumed result and the label so that
 * resuming re-enters the same collect call with this frame.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

	public Object result;

	public int label;

	public FlowCollector collector;

	public final Flow flow;

	public Flow flowOwner;

	public CollectContinuation(
			Flow flow,
			Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(
			Object result) {
		this.result = result;
		// The high bit of label marks the frame as resuming, so collect continues from the saved
		// state rather than treating this object as a fresh caller.
		this.label |= 0x80000000;
		return this.flow.collect(null, this);
	}

}
