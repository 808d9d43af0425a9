/*
 * Runs FavoritesRepository over a local Firestore kept in a fresh temporary folder for each test.
 * It marks one item as a favourite for one user, reads it back through the repository's flows and
 * the stored document, then removes it. Each flow is read with first, so only its current value is
 * checked.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.kafka.data.entities.FavoriteItem
import com.kafka.data.entities.toItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.nio.file.Files

/** A favourite is kept for the user who marks it (favorites/{uid}/items/{itemId}), and only for that user. */
class FavoritesTest {
    /**
     * The firebase.dir value from before this test, as returned by setProperty, so the After
     * method can restore or clear it.
     */
    private var savedDir: String? = null

    @Before
    fun localFirebase() {
        savedDir = System.setProperty("firebase.dir", Files.createTempDirectory("firebase").toString())
    }

    @After
    fun restoreFirebaseDir() {
        if (savedDir == null) System.clearProperty("firebase.dir") else System.setProperty("firebase.dir", savedDir!!)
    }

    @Test
    fun favouriteIsKeptPerUserAndRemoved() = runBlocking {
        val firestore = FirebaseFirestore.getInstance()
        val favorites = FavoritesRepository(FirestoreWrapper(firestore))

        favorites.addFavorite("alice", FavoriteItem("kafka-trial", "The Trial", "Franz Kafka", "texts", "cover", 7))

        assertEquals(true, favorites.observeIsFavorite("alice", "kafka-trial").first())
        assertEquals(false, favorites.observeIsFavorite("bob", "kafka-trial").first())
        // The stored document keeps the item's fields under their names, title included.
        val stored = firestore.collection("favorites").document("alice").collection("items").document("kafka-trial").get().result
        assertEquals("The Trial", stored.get("title"))
        assertEquals(listOf("The Trial"), favorites.observeFavorites("alice").first().map { it.toItem().title })
        // The second user sees an empty list, not the first user's favourite.
        assertEquals(emptyList<FavoriteItem>(), favorites.observeFavorites("bob").first())

        favorites.removeFavorite("alice", "kafka-trial")

        assertEquals(false, favorites.observeIsFavorite("alice", "kafka-trial").first())
    }
}
