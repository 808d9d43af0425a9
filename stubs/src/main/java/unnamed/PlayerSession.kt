/*
 * Stand-in for the playback library's sleep timer view model and its hand-overs (the library is not
 * in the tree), written from their callers: SwitchAction 0 (`analytics.log("player_timer_stopped",
 * EmptyParams.INSTANCE)`, `sleepTimer.cancel()`, the TimerStoppedCallback it runs last) and
 * ComposeContentLambda (the same object as SleepTimerCallbacks; the SleepTimerViewState it shows).
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/** The player's analytics, which the app gives the library (its tracker's events). */
fun interface PlaybackAnalytics {
    fun log(event: String, params: Map<String, Any?>)
}

/** The parameters of an event that has none. */
object EmptyParams : Map<String, Any?> by emptyMap()

/** Runs once the sleep timer has been stopped. */
fun interface TimerStoppedCallback {
    fun invoke()
}

/** The sleep timer sheet's actions (the view model). */
interface SleepTimerCallbacks

class PlayerSession(@JvmField val analytics: PlaybackAnalytics, @JvmField val sleepTimer: SleepTimer) : BaseViewModel(), SleepTimerCallbacks {
    /** The offered intervals, the chosen one (its milliseconds mapped back by SwitchingFlowCollector mode 22) and whether the timer runs. */
    val state: StateFlow<SleepTimerViewState> =
        combine(flow<Any?> { sleepTimer.intervalMillis.collect(SwitchingFlowCollector(this, 22)) }, sleepTimer.running) { interval, running ->
            SleepTimerViewState(INTERVALS, interval as TimerInterval, running)
        }.stateIn(CoroutineScopeProvider.viewModelScope(this), SharingStarted.Eagerly, SleepTimerViewState(INTERVALS, FiveMinutesInterval.instance, false))

    fun start(interval: TimerInterval) = sleepTimer.start(interval)

    companion object {
        @JvmField val INTERVALS: List<TimerInterval> = listOf(FiveMinutesInterval.instance, FifteenMinutesInterval.instance, ThirtyMinutesInterval.instance, FortyFiveMinutesInterval.instance, OneHourInterval.instance, TwoHoursInterval.instance)
    }
}
