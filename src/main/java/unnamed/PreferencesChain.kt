@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.Storage
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

/*
 * The preferences store's chain as RoomProviders builds it, on androidx DataStore's own parts: the
 * preferences codec, the file storage, its checked file, the corruption handler, the migrations'
 * initializer and the store that runs them (TaggedHolder kind 3 wraps it as the preferences store).
 */

/** The preferences' file format (androidx's PreferencesSerializer). */
object DefaultCodec : OkioSerializer<Preferences> by PreferencesSerializer

/** The store's file, read and written through the codec. */
class StorageSource(codec: OkioSerializer<Preferences>, producePath: () -> Path) :
    Storage<Preferences> by OkioStorage(FileSystem.SYSTEM, codec, producePath = producePath)

/** Kind 21: the produced file, which must be a preferences file, as a path. */
class IndexedProducer(private val produceFile: () -> Any?, val kind: Int) : () -> Path {
    override fun invoke(): Path {
        val file = produceFile() as File
        check(file.extension == PreferencesSerializer.fileExtension) {
            "File extension for file: $file does not match required extension for Preferences file: ${PreferencesSerializer.fileExtension}"
        }
        return file.absoluteFile.toOkioPath()
    }
}

/** A corrupt file is not replaced: the read fails with the corruption. */
class FallbackHandler(val kind: Int) : CorruptionHandler<Preferences> {
    override suspend fun handleCorruption(ex: CorruptionException): Preferences = throw ex
}

/** Runs the migrations before the store's first read. */
class MigrationTask(migrations: List<DataMigration<Preferences>>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (InitializerApi<Preferences>) -> Unit {
    private val initializer = DataMigrationInitializer.getInitializer(migrations)

    override suspend fun invoke(api: InitializerApi<Preferences>) = initializer(api)
}

/** The store: values of the storage, read once and kept, updates written in order (androidx's DataStoreImpl). */
class FlowSource(
    storage: Storage<Preferences>,
    initTasks: List<suspend (InitializerApi<Preferences>) -> Unit>,
    handler: CorruptionHandler<Preferences>,
    scope: CoroutineScope
) : DataSource {
    private val store = DataStoreImpl(storage, initTasks, handler, scope)

    override fun getData(): Flow<Any?> = store.data

    override suspend fun updateData(transform: DataTransform): Any? = store.updateData { transform(it) as Preferences }
}
