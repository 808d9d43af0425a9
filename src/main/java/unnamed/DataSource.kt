package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.Flow

/** A store of one value: its values as a flow, and an update that writes what the transform makes of it. */
interface DataSource {
    suspend fun updateData(transform: DataTransform): Any?

    fun getData(): Flow<Any?>
}

/** A stored value's update: the new value from the current one. */
typealias DataTransform = suspend (Any?) -> Any?

/** The step a wrapping store hands its own store: the caller's transform, run as given. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TransformStep(transform: DataTransform, completion: Any?): DataTransform = { transform(it) }

/** A store's file could not be read as a value. */
class StoreCorruption(message: String, cause: Throwable?) : IOException(message, cause)

/** Makes the value a corrupt store is replaced with. */
interface NewDataProducer {
    fun invoke(corruption: StoreCorruption): Any?
}

/** Handles a corrupt store: the value it is replaced with. */
interface CorruptionHandling {
    fun invoke(corruption: StoreCorruption): Any?
}
