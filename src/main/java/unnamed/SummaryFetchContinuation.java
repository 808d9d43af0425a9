/*
 * A coroutine continuation for SummaryGenerator.fetchSummary. On resumption it stores the outcome,
 * sets the sign bit of resultState and calls fetchSummary again, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SummaryFetchContinuation extends ContinuationImpl {
    public int resultState;
    public final SummaryGenerator controller;
    public Object result;
    public String sourceName;
    public SummaryGenerator owner;

    public SummaryFetchContinuation(SummaryGenerator controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.resultState |= 0x80000000;
        return SummaryGenerator.fetchSummary(this.controller, null, this);
    }
}
