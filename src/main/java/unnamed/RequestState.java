package unnamed;

/**
 * Mutable flags for one request, plus a fixed limit. The result stays null until it is assigned.
 */
public final class RequestState {
   public boolean failed;
   public boolean loaded;
   public final int limit;
   public RequestResult result;

   public RequestState(int limit) {
      this.limit = limit;
   }
}
