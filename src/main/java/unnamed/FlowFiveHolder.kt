package unnamed

import kotlinx.coroutines.flow.first

/** Counts the items opened (the preference `item_opens` that the review prompt reads every 20th time). */
class FlowFiveHolder(@JvmField val preferences: PreferencesDataStore) {
    suspend operator fun invoke() {
        val key = PreferenceKey("item_opens")
        preferences.save(key, (preferences.observe(key, 0).first() as Int) + 1)
    }
}
