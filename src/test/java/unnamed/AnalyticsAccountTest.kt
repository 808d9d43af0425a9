/*
 * Checks AccountRepository's account flow and AnalyticsTracker's event logging against local
 * Firebase, with a fresh temp folder for each test. The folder is named through the firebase.dir
 * property before any Firebase call, and the previous value is put back afterwards.
 */
package unnamed

import com.google.firebase.LocalFirebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files

/** The signed-in account's flow and the analytics events, on the local Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsAccountTest {
    private var savedDir: String? = null

    @Before
    fun localFirebase() {
        // System.setProperty returns the previous value, or null when the property was unset; the
        // restore step below clears or resets it from that.
        savedDir = System.setProperty("firebase.dir", Files.createTempDirectory("firebase").toString())
    }

    @After
    fun restoreFirebaseDir() {
        if (savedDir == null) System.clearProperty("firebase.dir") else System.setProperty("firebase.dir", savedDir!!)
    }

    @Test
    fun accountFlowFollowsSignInAndSignOut() = runBlocking {
        val auth = FirebaseAuth.getInstance()
        // The channel is unlimited, so send inside the collector never suspends. Each receive
        // below then takes the next emitted account in order.
        val seen = Channel<FirebaseUser?>(Channel.UNLIMITED)
        val job = launch(Dispatchers.Unconfined) { AccountRepository(auth).observeAccount().collect { seen.send(it) } }

        // A fresh folder has no user, so the flow's first value is null.
        assertNull(seen.receive())
        auth.createUserWithEmailAndPassword("reader@example.org", "secret1").result
        assertEquals("reader@example.org", seen.receive()!!.email)
        auth.signOut()
        assertNull(seen.receive())
        // The flow does not end on its own. Without cancelling, runBlocking would keep waiting for
        // this child.
        job.cancel()
    }

    @Test
    fun eventsAreRecordedForTheSignedInUser() {
        val context = RuntimeEnvironment.getApplication()
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("reader@example.org", "secret1").result
        // The scope's context is Unconfined, so a coroutine started in it runs at once on the test
        // thread up to its first suspension.
        val scope = object : RequestDao { override val coroutineContext = Dispatchers.Unconfined + Job() }
        val tracker = AnalyticsTracker(context, scope, AuthRepository(context, auth), LogBuilder())

        // The share-the-app event as the profile's share action logs it.
        tracker.log(ItemMapper(21))

        // single() requires exactly one line in each file. analytics.jsonl carries the event name
        // and the signed-in uid, and mixpanel.jsonl carries the same event name.
        val analytics = JSONObject(File(LocalFirebase.dir(), "analytics.jsonl").readLines().single())
        assertEquals("share_app", analytics.getString("name"))
        assertEquals(auth.currentUser!!.uid, analytics.getString("user_id"))
        assertEquals("share_app", JSONObject(File(LocalFirebase.dir(), "mixpanel.jsonl").readLines().single()).getString("event"))
    }
}
