package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseAuth

/**
 * RoomProviders' two bindings that the graph calls (ComponentFactory ids 17 and 18), written ahead of
 * the first-commit RoomProviders.java: that file waits in pending/ on ActionLambda2 (the producer of
 * its preferences file) and its data-store chain. When it comes in, these become its members (joined
 * to provideWorkManagerFactory and provideAuthRepository) and this file goes.
 */
object RoomProviders {
    /** The app's preferences store, `app_preferences`. */
    @JvmStatic
    fun create(@Suppress("UNUSED_PARAMETER") module: DataStoreModule, context: Context): PreferencesDataStore =
        PreferencesDataStore.create(context)

    /** The app's hold on the auth service. */
    @JvmStatic
    fun createWithAuth(@Suppress("UNUSED_PARAMETER") module: SchemeUtils, context: Context, auth: FirebaseAuth): AuthRepository =
        AuthRepository(context, auth)
}
