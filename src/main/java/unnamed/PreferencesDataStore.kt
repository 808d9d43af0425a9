package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's preferences (`app_preferences`): a preferences DataStore kept in the app's files. A value
 * is read by its key's name as a flow that gives the stored value, or the default while none is
 * stored, now and after every change.
 */
class PreferencesDataStore(val dataStore: DataStore<Preferences>) : UserPreferences {
    /** The store over the tree's store chain (RoomProviders): its values are Preferences. */
    @Suppress("UNCHECKED_CAST")
    constructor(source: DataSource) : this(object : DataStore<Preferences> {
        override val data: Flow<Preferences> = source.getData() as Flow<Preferences>
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            source.updateData { transform(it as Preferences) } as Preferences
    })

    private val flows = ConcurrentHashMap<Pair<String, Any?>, Flow<Any?>>()

    /** The stored value of key, or defaultValue; one flow per key and default. */
    fun observe(key: PreferenceKey, defaultValue: Any?): Flow<Any?> =
        flows.getOrPut(key.name to defaultValue) {
            dataStore.data.map { preferences -> valueOf(preferences, key.name) ?: defaultValue }.distinctUntilChanged()
        }

    /** Stores value (a string, boolean, int or long) under key. */
    suspend fun save(key: PreferenceKey, value: Any) {
        dataStore.edit { preferences ->
            when (value) {
                is String -> preferences[stringPreferencesKey(key.name)] = value
                is Boolean -> preferences[booleanPreferencesKey(key.name)] = value
                is Int -> preferences[intPreferencesKey(key.name)] = value
                is Long -> preferences[longPreferencesKey(key.name)] = value
                else -> throw IllegalArgumentException("Cannot store ${value.javaClass.name} under ${key.name}")
            }
        }
    }

    /** The user's tag that homepage collections are shown or hidden for (`user_tag`; null while none is stored). */
    fun userTag(): String? = runBlocking { observe(USER_TAG, null).first() as String? }

    private val theme: Flow<ConfigSetter> by lazy {
        observe(THEME, ConfigSetter.SYSTEM.name).map { ConfigSetter.valueOf(it as String) }
    }

    /** The stored theme setting (SYSTEM while none is stored); one flow per store. */
    fun observeTheme(): Flow<ConfigSetter> = theme

    companion object {
        @JvmField val THEME = PreferenceKey("theme")
        @JvmField val TRUE_CONTRAST = PreferenceKey("true_contrast")
        @JvmField val USER_TAG = PreferenceKey("user_tag")

        private fun valueOf(preferences: Preferences, name: String): Any? =
            preferences.asMap().entries.firstOrNull { it.key.name == name }?.value

        /** The preference of key in store as a state kept in scope (ReviewTracker's item opens). */
        @JvmStatic
        fun preference(store: PreferencesDataStore, key: PreferenceKey, scope: kotlinx.coroutines.CoroutineScope, defaultValue: Any?) =
            StoredPreference(store, key, scope, defaultValue)
    }
}
