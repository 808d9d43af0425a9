package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher

/** The main-thread dispatcher (kotlinx's Dispatchers.Main): runs each block on the main looper. */
object MainDispatcher {
    @JvmField
    val context: CoroutineContext = Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()
}
