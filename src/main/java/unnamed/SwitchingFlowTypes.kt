package unnamed

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The values of SwitchingFlowCollector's modes under the names that file gives them (no other file
// names them), written plainly from it.

/** A packed size (mode 0): width and height as the float bits of the high and low halves; 0x7FC000007FC00000 is unspecified. */
class FloatSize(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic fun height(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

/** A dimension: pixels ([SizeDimensionPixels]) or undefined ([SizeDimension.undefined]). */
open class SizeDimension {
    companion object {
        @JvmField val undefined = SizeDimension()
    }
}

class SizeDimensionPixels(@JvmField val px: Int) : SizeDimension()

/** A size in dimensions (mode 0); [original] is the original size, both dimensions undefined. */
class DimensionSize(@JvmField val a: SizeDimension, @JvmField val b: SizeDimension) {
    companion object {
        @JvmField val original = DimensionSize(SizeDimension.undefined, SizeDimension.undefined)
    }
}

/** Modes 1 and 3: a state that is passed on when [e] holds; its id is [b] followed by [c]. */
class wN0(@JvmField val b: String, @JvmField val c: String, @JvmField val e: Boolean)

/** Mode 13: entries [b] with the current index [e]; [f] and [o] say whether they and the index are valid. */
class IndexedQueue(@JvmField val b: List<Any?>, @JvmField val e: Int, @JvmField val f: Boolean, @JvmField val o: Boolean)

/** Mode 13: the current entry and its index. */
data class QueueEntry(@JvmField val a: Any?, @JvmField val b: Int)

/** Mode 11's order: by the values' natural order. */
class SwitchingComparator(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}

/** A Firestore document's data (mode 4). */
class SnapshotData(@JvmField val snapshot: DocumentSnapshot) {
    fun a(): Any? = snapshot.data
}

/** A document snapshot (modes 4 and the default). */
class DocumentSnapshotWrapper(@JvmField val a: SnapshotData)

/** How server timestamps not yet set read back; [a] as none. */
enum class ServerTimestampBehavior { a }

/** The settings of a decoding of document data. */
class DecodeSettings(@JvmField val serverTimestampBehavior: ServerTimestampBehavior)

/** Decodes a document's data (maps, lists and values as Firestore gives them) with a serializer. */
object DocumentDataDecoder {
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic fun <T> decode(serializer: KSerializer<T>, data: Any?, settings: DecodeSettings): T = json.decodeFromJsonElement(serializer, element(data))

    private fun element(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to element(it.value) })
        is List<*> -> JsonArray(value.map { element(it) })
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
