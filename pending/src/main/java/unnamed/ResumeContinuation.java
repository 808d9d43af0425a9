/*
 * Holds resume state for UiHelpers.processPendingChanges: invokeSuspend stores the result, sets
 * the sign bit of label, then re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
  public ResumeContinuation(SuspendContinuation completion) {
    super(completion);
  }

  public SuspendTarget target;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return UiHelpers.processPendingChanges(null, this);
  }
}
