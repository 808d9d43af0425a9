package unnamed;

import android.content.ComponentCallbacks2;

/**
 * A composition's configuration-change callback, registered on the application context while the
 * composition that made it is active (DisposableAction kind 0 unregisters it).
 */
public interface ConfigChangeCallback extends ComponentCallbacks2 {
}
