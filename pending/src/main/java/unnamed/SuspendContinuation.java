/*
 * Continuation for UiHelpers.handlePressGesture: the saved fields carry values across suspensions,
 * and label and result record where it resumes and with what. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls handlePressGesture again with null arguments and
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public NullableMarker savedState;
  public GestureCollector savedCollector;
  public GestureScope savedFlow;

  public int label;
  public Object result;

  public SuspendContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return UiHelpers.handlePressGesture(null, null, null, this);
  }
}
