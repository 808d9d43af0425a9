package unnamed

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/** Runs a DAO's query callables from coroutines: once, or again after each write to its tables. */
object RoomCoroutines {
    /** Runs the callable off the caller's thread; cancelling the caller cancels the signal. */
    @JvmStatic
    suspend fun execute(db: RoomDatabaseBase, inTransaction: Boolean, signal: CancellationSignal?, callable: Callable<*>): Any? =
        try {
            withContext(Dispatchers.IO) { callable.call() }
        } catch (e: CancellationException) {
            signal?.cancel()
            throw e
        }

    /** Emits the callable's result now and again after every completed write to one of the tables. */
    @JvmStatic
    fun createFlow(db: RoomDatabaseBase, inTransaction: Boolean, tables: Array<String>, callable: Callable<*>): Flow<Any?> = flow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { changes.trySend(Unit) }
        changes.trySend(Unit)
        db.addObserver(tables, observer)
        try {
            for (change in changes) {
                emit(withContext(Dispatchers.IO) { callable.call() })
            }
        } finally {
            db.removeObserver(observer)
        }
    }
}
