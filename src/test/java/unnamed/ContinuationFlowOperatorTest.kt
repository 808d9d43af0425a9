/*
 * Tests ContinuationFlowOperator chained as flow collectors against a local Firebase store kept in
 * a per-test temporary directory. In one test, an operator with a UserFilterState passes signed-in
 * users on to one that turns a Firebase user into a User. In the other, an operator turns a
 * Firestore query result into a list of RecentItem with one entry per item.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.entities.RecentItem
import com.kafka.data.entities.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import java.nio.file.Files

class ContinuationFlowOperatorTest {
    private var savedDir: String? = null

    @Before
    fun localFirebase() {
        // setProperty returns the previous value, which is kept so the After method can put it
        // back.
        savedDir = System.setProperty("firebase.dir", Files.createTempDirectory("firebase").toString())
    }

    @After
    fun restoreFirebaseDir() {
        // System.setProperty rejects a null value, so the property is cleared when none was set
        // before.
        if (savedDir == null) System.clearProperty("firebase.dir") else System.setProperty("firebase.dir", savedDir!!)
    }

    @Test
    fun signedInUserFlowHidesAnonymousAccounts() = runBlocking {
        val auth = FirebaseAuth.getInstance()
        auth.signInAnonymously().result
        val anonymous = auth.currentUser
        auth.createUserWithEmailAndPassword("reader@example.org", "secret1").result
        val account = auth.currentUser!!
        val seen = mutableListOf<User?>()
        // Values sent to signedIn go through its filter before reaching toUser, which converts
        // them and stores them in seen.
        val toUser = ContinuationFlowOperator(FlowCollector<Any?> { seen.add(it as User?) }, null, 5)
        val signedIn = ContinuationFlowOperator(toUser, UserFilterState(), 4)

        // The anonymous user and null both arrive downstream as null, and only the email account
        // comes through with its fields.
        signedIn.emit(anonymous)
        signedIn.emit(null)
        signedIn.emit(account)

        assertEquals(listOf(null, null), seen.subList(0, 2))
        assertEquals(account.uid, seen[2]!!.uid)
        assertEquals("reader@example.org", seen[2]!!.email)
        assertEquals(false, seen[2]!!.isAnonymous)
        assertEquals(null, seen[2]!!.photoUrl)
    }

    @Test
    fun recentItemsKeepOneEntryPerItemInTimeOrder() = runBlocking {
        val recent = FirebaseFirestore.getInstance().collection("recent")
        recent.document("1").set(mapOf("itemId" to "a", "timestamp" to 5L)).result
        recent.document("2").set(mapOf("itemId" to "b", "timestamp" to 2L)).result
        // Document 3 repeats item a with an older timestamp, so only the entry with timestamp 5 is
        // kept.
        recent.document("3").set(mapOf("itemId" to "a", "timestamp" to 1L)).result
        var emitted: Any? = null
        val toItems = ContinuationFlowOperator(FlowCollector<Any?> { emitted = it }, null, 6)

        toItems.emit(recent.get().result)

        // Entries come newest first, 5 then 2, and the middle field is empty because no document
        // has it.
        assertEquals(listOf(RecentItem("a", "", 5), RecentItem("b", "", 2)), emitted)
    }
}
