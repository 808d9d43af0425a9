/*
 * Tests the stored theme setting and the colour scheme it picks. The first test opens a
 * preferences store over a fixed file under the app's files directory. It reads the theme flow's
 * first value, stores another, then closes the store and reopens the same file. The second test
 * checks that true contrast changes only the dark scheme's background and surface.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The stored theme setting as the app's content collects it: SYSTEM until one is stored, then what was stored, across stores of the file. */
@RunWith(RobolectricTestRunner::class)
class PreferencesThemeTest {
    /**
     * Both stores in the first test read and write this one file.
     */
    private val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/app_preferences.preferences_pb")

    /**
     * Each store runs in its own scope under the given job, so cancelling that job shuts the store
     * down before the file is opened again.
     */
    private fun open(job: Job) = PreferencesDataStore(
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job), produceFile = { file }))

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theThemeStartsAtSystemThenFollowsTheStoredValue() = runBlocking {
        val firstJob = Job()
        val store = open(firstJob)
        val theme = ConfigMapper.observeTheme(store) as Flow<ConfigSetter>
        // Before any theme has been stored, the flow starts at SYSTEM.
        assertEquals(ConfigSetter.SYSTEM, theme.first())
        // The theme is stored as the enum constant's name.
        store.save(PreferencesDataStore.THEME, ConfigSetter.DARK.name)
        assertEquals(ConfigSetter.DARK, theme.first())
        // Nothing stored for TRUE_CONTRAST, so the default passed in comes back.
        assertEquals(false, store.observe(PreferencesDataStore.TRUE_CONTRAST, false).first())
        // Cancelling and joining ends the first store's scope before a second store opens the
        // file.
        firstJob.cancel()
        firstJob.join()

        val reopened = open(Job())
        // The new store reads DARK from the file, so the value survived closing the first store.
        assertEquals(ConfigSetter.DARK, (ConfigMapper.observeTheme(reopened) as Flow<ConfigSetter>).first())
    }

    @Test
    fun trueContrastBlackensOnlyTheDarkSchemesSurfaces() {
        // Opaque black, 0xFF000000, shifted into the upper 32 bits of the Long, the form the
        // scheme's colours are compared in.
        val black = 0xFF000000L shl 32
        // The first argument picks dark and the second true contrast, as the two calls checked
        // after this one show.
        val trueContrast = PreferenceUtils.schemeFor(true, true)
        assertEquals(black, trueContrast.background)
        assertEquals(black, trueContrast.surface)
        // Apart from the surfaces, the true-contrast scheme keeps the dark scheme's colours, such
        // as primary.
        assertEquals(AppColors.darkColors.primary, trueContrast.primary)
        assertEquals(AppColors.darkColors, PreferenceUtils.schemeFor(true, false))
        // The light scheme ignores true contrast.
        assertEquals(AppColors.lightColors, PreferenceUtils.schemeFor(false, true))
    }
}
