package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The app's process-wide coroutine scope, as the trackers and download sync take it. */
public interface RequestDao extends CoroutineScope {
}
