/*
 * Continuation frame for TaggedHolder.queryFilesByIds. Resuming stores the result, flags the label
 * and calls that method again, with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

   public Object result;
   public int label;
   public final TaggedHolder holder;

   public ResumeState(TaggedHolder holder, ContinuationImpl completion) {
      super(completion);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks the frame as resumed, so the method can tell it apart from a new call.
      this.label |= Integer.MIN_VALUE;
      return this.holder.queryFilesByIds(null, this);
   }
}
