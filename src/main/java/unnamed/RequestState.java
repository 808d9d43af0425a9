package unnamed;

/**
 * Mutable flags for one request, plus a fixed limit. The result stays null until it is assigned.
 */
public final class RequestState {
   public boolean failed;
   public boolean loaded;
   public final int limit;
   public RequestResult result;
   /** As a retried call's attempt: how many attempts came before it, and whether it is done. */
   public final int attempt;
   public boolean finished;

   public RequestState(int attempt) {
      this.limit = attempt;
      this.attempt = attempt;
   }
}
