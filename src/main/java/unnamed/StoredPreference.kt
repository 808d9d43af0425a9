package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** One stored preference as a state: the default until the store is read, then the stored value after each change. */
class StoredPreference(store: PreferencesDataStore, key: PreferenceKey, scope: CoroutineScope, defaultValue: Any?) :
    StateFlow<Any?> by store.observe(key, defaultValue).stateIn(scope, SharingStarted.Eagerly, defaultValue)
