package unnamed;

import android.content.ComponentCallbacks2;

/**
 * A composition's low-memory callback, registered on the application context while the
 * composition that made it is active (DisposableAction kind 1 unregisters it).
 */
public interface LowMemoryCallback extends ComponentCallbacks2 {
}
