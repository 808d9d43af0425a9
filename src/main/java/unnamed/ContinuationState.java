/*
 * Continuation frame for RefreshSource.refresh. On resumption it stores the result, marks its
 * label and calls refresh again with itself, so refresh can continue from where it suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

   public RefreshSource owner;
   public Object value;
   public int label;
   public final RefreshSource source;

   public ContinuationState(RefreshSource source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // Setting the top bit of label lets refresh tell a resumed frame from a new one.
      this.label |= Integer.MIN_VALUE;
      return this.source.refresh(this);
   }
}
