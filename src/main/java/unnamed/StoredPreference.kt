package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** One stored preference as a state: the default until the store is read, then the stored value after each change. */
class StoredPreference(private val store: PreferencesDataStore, private val key: PreferenceKey, private val scope: CoroutineScope, defaultValue: Any?) :
    StateFlow<Any?> by store.observe(key, defaultValue).stateIn(scope, SharingStarted.Eagerly, defaultValue) {
    /** Stores value under the key. */
    fun set(value: Any) {
        scope.launch { store.save(key, value) }
    }
}
