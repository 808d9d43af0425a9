/*
 * Interface with three callbacks named for start, stop and destroy events.
 */
package unnamed;

public interface LifecycleListener {

   void onStart();

   void onStop();

   void onDestroy();
}
