/*
 * Stand-in for the playback library's sleep timer (the library is not in the tree and no registry
 * serves it), written from its callers: started with one of the timer intervals, it pauses
 * playback (the session's pause, through MediaQueueController) once the interval has run out;
 * cancel stops it (SwitchAction 0). The chosen interval is kept in milliseconds, the input of
 * SwitchingFlowCollector mode 22.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow

class SleepTimer(private val controller: MediaQueueController) {
    private val handler = Handler(Looper.getMainLooper())

    private val runOut = Runnable {
        running.value = false
        controller.sessionState?.pause()
    }

    /** The chosen interval in milliseconds (the first offered one until a timer is started). */
    val intervalMillis = MutableStateFlow(FiveMinutesInterval.instance.b.toMillis(FiveMinutesInterval.instance.a))

    val running = MutableStateFlow(false)

    fun start(interval: TimerInterval) {
        handler.removeCallbacks(runOut)
        intervalMillis.value = interval.b.toMillis(interval.a)
        running.value = true
        handler.postDelayed(runOut, intervalMillis.value)
    }

    fun cancel() {
        handler.removeCallbacks(runOut)
        running.value = false
    }
}
