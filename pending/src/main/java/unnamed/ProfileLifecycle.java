/*
 * Sends one fresh ActionRequest to the shared store on each start and each stop event through
 * LogUtils.dispatch, and does nothing on destroy.
 */
package unnamed;

public final class ProfileLifecycle implements LifecycleListener {
   public final ProfileStore store;

   public ProfileLifecycle(ProfileStore store) {
      this.store = store;
   }

   @Override
   public final void onStart() {
      ActionRequest req = new ActionRequest();
      LogUtils.dispatch(this.store, req);
   }

   @Override
   public final void onStop() {
      ActionRequest req = new ActionRequest();
      LogUtils.dispatch(this.store, req);
   }

   @Override
   public final void onDestroy() {
   }
}
