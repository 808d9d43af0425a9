package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.user.R
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kafka.navigation.graph.Screen
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Login and profile: sign-up, sign-out and sign-in again; the form's checks; the theme; feedback to Firestore. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val activity = Robolectric.buildActivity(ScreenHost.Activity::class.java).setup().get()
    private val dir = Files.createTempDirectory("firebase").toFile()
    private val storeJob = Job()
    private lateinit var auth: FirebaseAuth
    private lateinit var preferences: PreferencesDataStore
    private val navigator = Navigator()
    private val opened = mutableListOf<Navigator.Event>()

    @Before
    fun setUp() {
        System.setProperty("firebase.dir", dir.path)
        auth = FirebaseAuth.getInstance()
        preferences = PreferencesDataStore(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + storeJob)) { File(dir, "test.preferences_pb") })
        MainScope().launch { navigator.dao.collect { opened.add(it) } }
    }

    @After
    fun tearDown() {
        storeJob.cancel()
        System.clearProperty("firebase.dir")
    }

    private val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
    private val account get() = AccountRepository(auth)

    private fun login(): ScreenHost {
        val authRepository = AuthRepository(activity, auth)
        val analytics = AnalyticsTracker(activity, object : RequestDao, CoroutineScope by MainScope() {}, authRepository, LogBuilder())
        val viewModel = EmailViewModel(EmailLoginAction(authRepository), EmailRegisterAction(authRepository), EmailFormStore(), authRepository,
            preferences, EventChannel(), analytics, RemoteConfig(Json), UserMapper(account, dispatchers))
        return ScreenHost(activity, navigator, viewModel).show(::loginScreen)
    }

    private fun profile(): ScreenHost {
        val viewModel = ProfileViewModel(UserMapper(account, dispatchers), preferences, SignOutTask(SignOutHolder(account)),
            FirebaseServices(auth, FirestoreHolder(FirebaseFirestore.getInstance())), navigator, EventChannel(), activity.application)
        return ScreenHost(activity, navigator, viewModel).show(::profileScreen)
    }

    private fun wentBack() = opened.removeAll { it.screen == null && it.root == null }

    @Test
    fun signUpWithANewEmailThenSignOutAndSignInAgain() {
        runBlocking { EnsureSignedIn(account).ensureSignedIn() }
        assertTrue(auth.currentUser!!.isAnonymous)
        val login = login()
        login.enter("email", "reader@example.org")
        login.enter("password", "secret1")
        login.click("Sign up")
        login.waitFor("signed up and back") { wentBack() }
        assertEquals("reader@example.org", auth.currentUser!!.email)

        val profile = profile()
        profile.waitFor("the profile shows the user") { "reader@example.org" in profile.texts() }
        assertEquals(listOf("Version 1.0"), profile.texts().filter { it.startsWith("Version") })
        profile.click("Sign out")
        profile.waitFor("signed out") { "Log in" in profile.texts() }
        assertNull(auth.currentUser)
        profile.click("Log in")
        assertEquals(Screen.Login, opened.single().screen)

        val again = login()
        again.enter("email", "reader@example.org")
        again.enter("password", "secret1")
        again.click("Log in")
        again.waitFor("signed in and back") { wentBack() }
        assertEquals("reader@example.org", auth.currentUser!!.email)
    }

    @Test
    fun theFormChecksTheEmailThenThePasswordAndShowsTheServicesRefusals() {
        val login = login()
        fun shows(text: String) = login.waitFor("shows \"$text\"") { text in login.texts() }
        login.enter("email", "reader@example")
        login.enter("password", "abc")
        login.click("Log in")
        shows(activity.getString(R.string.invalid_email_message))
        login.enter("email", "reader@example.org")
        login.click("Log in")
        shows(activity.getString(R.string.invalid_password_message))
        login.enter("password", "secret1")
        login.click("Log in")
        shows("There is no user record corresponding to this identifier. The user may have been deleted.")
        // Sign-up makes no checks of its own: the auth service's rule on passwords refuses it.
        login.enter("password", "abcde")
        login.click("Sign up")
        shows("The given password is invalid. [ Password should be at least 6 characters ]")

        login.enter("email", "not an email")
        login.click("Forgot password")
        shows(activity.getString(R.string.invalid_email_message))
        // Nobody signed in through the form, so it stayed.
        assertTrue(opened.isEmpty())
        auth.createUserWithEmailAndPassword("reader@example.org", "secret1").result
        login.enter("email", "reader@example.org")
        login.click("Forgot password")
        shows(activity.getString(R.string.password_reset_sent))
        assertEquals(listOf("password reset\treader@example.org"), File(dir, "auth-mail.log").readLines())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aThemeChosenOnTheProfileIsTheAppsThemeState() {
        val profile = profile()
        assertTrue(profile.isSelected("System"))
        profile.click("Dark")
        profile.waitFor("Dark chosen") { profile.isSelected("Dark") }
        assertEquals(ConfigSetter.DARK, runBlocking { (ConfigMapper.observeTheme(preferences) as Flow<ConfigSetter>).first() })
        profile.click("True contrast")
        profile.waitFor("true contrast on") { profile.isSelected("True contrast") }
        assertEquals(true, runBlocking { preferences.observe(PreferencesDataStore.TRUE_CONTRAST, false).first() })
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun feedbackLandsInFirestoreWithTheFormsEmailOrTheSignedInUsers() {
        auth.createUserWithEmailAndPassword("reader@example.org", "secret1").result
        val profile = profile()
        profile.enter("feedback", "More audio books, please")
        profile.click("Send feedback")
        profile.waitFor("sent") { activity.getString(R.string.feedback_sent) in profile.texts() }
        profile.enter("feedback", "The reader is great")
        profile.enter("feedback_email", "answer@example.org")
        profile.click("Send feedback")
        val feedback = FirebaseFirestore.getInstance().collection("feedback")
        profile.waitFor("both stored") { feedback.get().result.documents.size == 2 }
        assertEquals(setOf(mapOf("text" to "More audio books, please", "email" to "reader@example.org"),
            mapOf("text" to "The reader is great", "email" to "answer@example.org")),
            feedback.get().result.documents.map { it.data }.toSet())
    }
}
