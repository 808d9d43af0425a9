package unnamed

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import com.kafka.data.entities.User
import com.kafka.user.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.kafka.navigation.graph.Screen

/**
 * The profile's view model: the signed-in user (anonymous accounts hidden), the stored theme and
 * true-contrast settings, the app's version; choosing a theme or true contrast stores it, signing
 * out goes through [signOutTask], feedback is sent to Firestore with the form's email or the user's.
 */
class ProfileViewModel(
    @JvmField val observeUser: UserMapper,
    @JvmField val preferencesStore: PreferencesDataStore,
    @JvmField val signOutTask: SignOutTask,
    @JvmField val services: FirebaseServices,
    @JvmField val navigator: Navigator,
    @JvmField val snackbarManager: EventChannel,
    application: Application,
) : BaseViewModel() {
    private val scope = CoroutineScopeProvider.scopeOf(this)
    private val loading = MutableStateFlow(false)
    private val appVersion: String? =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName
    private val notificationsEnabled = NotificationManagerCompat.from(application).areNotificationsEnabled()

    @JvmField
    val state: SourceFlowWrapper = FlowOperators.stateIn(
        combine(
            observeUser.flow,
            preferencesStore.observeTheme(),
            preferencesStore.observe(PreferencesDataStore.TRUE_CONTRAST, false),
            loading,
        ) { user, theme, trueContrast, loading ->
            ProfileViewState(user as User?, theme, trueContrast as Boolean, false, notificationsEnabled, appVersion, loading)
        },
        scope,
        ProfileViewState(null, ConfigSetter.SYSTEM, false, false, notificationsEnabled, appVersion, false),
    )

    init {
        observeUser.invoke(UserFilterState())
    }

    fun setTheme(theme: ConfigSetter) {
        scope.launch { preferencesStore.save(PreferencesDataStore.THEME, theme.name) }
    }

    fun setTrueContrast(enabled: Boolean) {
        scope.launch { preferencesStore.save(PreferencesDataStore.TRUE_CONTRAST, enabled) }
    }

    fun openLogin() {
        navigator.navigate(Screen.Login, null)
    }

    fun signOut() {
        scope.launch { signOutTask.run() }
    }

    /** Sends the feedback; a blank email field leaves the signed-in user's email to be used. */
    fun sendFeedback(text: String, email: String) {
        scope.launch {
            loading.value = true
            try {
                submitFeedback(FeedbackRequest(text, email.ifBlank { null }), services)
                snackbarManager.send(MessageEvent(R.string.feedback_sent))
            } catch (e: Exception) {
                snackbarManager.send(e.message?.let { MessageEvent(it) } ?: MessageEvent(R.string.error_message))
            } finally {
                loading.value = false
            }
        }
    }
}
