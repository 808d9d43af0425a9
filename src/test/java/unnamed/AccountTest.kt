/*
 * Runs the account screens through ScreenHost on an activity started by Start.launch, with every
 * Firebase call kept in one temp folder that the firebase.dir property names. Each test gets a
 * fresh activity, because JUnit builds a new instance per test and the field initializer launches
 * it. The test then waits for texts, clicks and types, and checks the route, the auth state,
 * stored preferences or Firestore documents. The property is set once before any activity is made,
 * the folder's contents are deleted after each test so that no account or document reaches the
 * next test, and the property is cleared after the class.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.user.MainActivity
import com.kafka.user.R
import com.kafka.user.Start
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Login and profile from MainActivity's start: sign-up, sign-out and sign-in again; the form's
 * checks and the auth service's refusals; a theme chosen on the profile; feedback to Firestore.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        /** The Firebase folder of the runs: set before each start, emptied after each test. */
        private val dir: File = Files.createTempDirectory("firebase").toFile()

        @JvmStatic
        @BeforeClass
        fun useFolder() {
            // This has to run before the first Start.launch. @BeforeClass runs before JUnit builds
            // any test instance, so the activity field below is only made after the folder is in
            // place.
            System.setProperty("firebase.dir", dir.path)
        }

        @JvmStatic
        @AfterClass
        fun dropFolder() {
            System.clearProperty("firebase.dir")
        }
    }

    private val activity: MainActivity = Start.launch()
    private val ui = ScreenHost(activity)

    @After
    fun tearDown() {
        // Only the contents are deleted. The folder itself stays, so the property still names it
        // for the next test. listFiles returns null when the path is not a directory, which is why
        // it uses ?.
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * The tests compare this route with "login" or "profile" where a text alone could match more
     * than one screen.
     */
    private fun route() = activity.navigationController.currentEntry().route

    /**
     * This waits until the exact text is one of the screen's texts; a longer text that merely
     * contains it does not count.
     */
    private fun shows(text: String) = ui.waitFor("shows \"$text\"") { text in ui.texts() }

    private fun openLogin() {
        // "Theme" shows that the profile has loaded and "Sign up" shows that the login form is
        // open. Each click waits for its marker, so the next click hits the new screen.
        ui.waitFor("the tabs") { "Profile" in ui.texts() }
        ui.click("Profile")
        shows("Theme")
        ui.click("Log in")
        shows("Sign up")
        assertEquals("login", route())
    }

    @Test
    fun signUpWithANewEmailThenSignOutAndSignInAgain() {
        val auth = FirebaseAuth.getInstance()
        // Nobody was signed in: the start signed in an anonymous account, which the profile doesn't show.
        ui.waitFor("an anonymous account") { auth.currentUser?.isAnonymous == true }
        openLogin()
        ui.enter("email", "reader@example.org")
        ui.enter("password", "secret1")
        ui.click("Sign up")
        // The email is also the form's own text: wait for the profile's route itself.
        ui.waitFor("the profile") { route() == "profile" }
        shows("reader@example.org")
        assertEquals("reader@example.org", auth.currentUser!!.email)

        ui.click("Sign out")
        shows("Log in")
        assertNull(auth.currentUser)
        ui.click("Log in")
        shows("Sign up")
        ui.enter("email", "reader@example.org")
        ui.enter("password", "secret1")
        ui.click("Log in")
        // The email is also the form's own text: wait for the profile's route itself.
        ui.waitFor("the profile") { route() == "profile" }
        shows("reader@example.org")
        // Exactly one text on the profile starts with "Version", and it is "Version 1.0".
        assertEquals(listOf("Version 1.0"), ui.texts().filter { it.startsWith("Version") })
    }

    @Test
    fun theFormChecksTheEmailThenThePasswordAndShowsTheServicesRefusals() {
        val auth = FirebaseAuth.getInstance()
        // The known account is made and signed out directly through FirebaseAuth, so the form
        // starts signed out and a refusal about a missing user can only come from the service.
        auth.createUserWithEmailAndPassword("known@example.org", "secret1").result
        auth.signOut()
        openLogin()
        // The checks run email first: with both fields bad only the email message shows. The valid
        // email then brings up the password message, and a valid pair for an unknown user reaches
        // the service's refusal.
        ui.enter("email", "reader@example")
        ui.enter("password", "abc")
        ui.click("Log in")
        shows(activity.getString(R.string.invalid_email_message))
        ui.enter("email", "reader@example.org")
        ui.click("Log in")
        shows(activity.getString(R.string.invalid_password_message))
        ui.enter("password", "secret1")
        ui.click("Log in")
        shows("There is no user record corresponding to this identifier. The user may have been deleted.")
        // Sign-up makes no checks of its own: the auth service's rule on passwords refuses it.
        ui.enter("password", "abcde")
        ui.click("Sign up")
        shows("The given password is invalid. [ Password should be at least 6 characters ]")

        // Forgot password runs the same email check. For a known email it writes one tab-separated
        // line to auth-mail.log in the folder, and the route stays on login.
        ui.enter("email", "not an email")
        ui.click("Forgot password")
        shows(activity.getString(R.string.invalid_email_message))
        ui.enter("email", "known@example.org")
        ui.click("Forgot password")
        shows(activity.getString(R.string.password_reset_sent))
        assertEquals(listOf("password reset\tknown@example.org"), File(dir, "auth-mail.log").readLines())
        assertEquals("login", route())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aThemeChosenOnTheProfileIsTheThemeTheAppShows() {
        ui.waitFor("the tabs") { "Profile" in ui.texts() }
        ui.click("Profile")
        shows("Theme")
        // With nothing stored yet, "System" is the selected theme.
        assertTrue(ui.isSelected("System"))
        ui.click("Dark")
        ui.waitFor("the dark theme") { ui.background() == AppColors.darkColors.background }
        assertTrue(ui.isSelected("Dark"))
        // The stored choice is read back as the first value of the theme flow from the activity's
        // preferences store, which shows that the click was persisted and not only drawn.
        assertEquals(ConfigSetter.DARK, runBlocking { (ConfigMapper.observeTheme(activity.preferencesStore) as Flow<ConfigSetter>).first() })
        ui.click("Light")
        ui.waitFor("the light theme") { ui.background() == AppColors.lightColors.background }
        ui.click("True contrast")
        // True contrast is a toggle: the test waits for it to show as selected, then reads the
        // stored flag, whose default is false.
        ui.waitFor("true contrast on") { ui.isSelected("True contrast") }
        assertEquals(true, runBlocking { activity.preferencesStore.observe(PreferencesDataStore.TRUE_CONTRAST, false).first() })
    }

    @Test
    fun feedbackLandsInFirestoreWithTheFormsEmailOrTheSignedInUsers() {
        // Creating the account also signs it in, so the profile shows its email and feedback
        // without an email field takes the user's email.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.org", "secret1").result
        ui.waitFor("the tabs") { "Profile" in ui.texts() }
        ui.click("Profile")
        shows("reader@example.org")
        ui.enter("feedback", "More audio books, please")
        ui.click("Send feedback")
        shows(activity.getString(R.string.feedback_sent))
        ui.enter("feedback", "The reader is great")
        ui.enter("feedback_email", "answer@example.org")
        ui.click("Send feedback")
        val feedback = FirebaseFirestore.getInstance().collection("feedback")
        // The writes finish asynchronously, so the test polls until both documents exist. It then
        // compares them as a set, since the order of the query's results is not checked.
        ui.waitFor("both stored") { feedback.get().result.documents.size == 2 }
        assertEquals(setOf(mapOf("text" to "More audio books, please", "email" to "reader@example.org"),
            mapOf("text" to "The reader is great", "email" to "answer@example.org")),
            feedback.get().result.documents.map { it.data }.toSet())
        // The collection is also written under the folder as firestore/feedback.json.
        assertTrue(File(dir, "firestore/feedback.json").exists())
    }
}
