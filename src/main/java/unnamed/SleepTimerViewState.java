/*
 * Immutable UI state for the sleep timer: the available intervals, the current interval and
 * whether the timer is running. The constructor rejects a null list or a null current interval.
 * timerRunning always holds the same value as isTimerRunning. equals, hashCode and toString use
 * only the three constructor values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SleepTimerViewState {
    public final List timerIntervals;
    public final TimerInterval currentTimerInterval;
    public final boolean isTimerRunning;
    /** The same flag (the sleep timer sheet's name). */
    public final boolean timerRunning;

    public SleepTimerViewState(List timerIntervals, TimerInterval currentTimerInterval, boolean isTimerRunning) {
        Intrinsics.checkParameterIsNotNull(timerIntervals, "timerIntervals");
        Intrinsics.checkParameterIsNotNull(currentTimerInterval, "currentTimerInterval");
        this.timerIntervals = timerIntervals;
        this.currentTimerInterval = currentTimerInterval;
        this.isTimerRunning = isTimerRunning;
        // Both flags come from the same argument, so they can never differ.
        this.timerRunning = isTimerRunning;
    }



    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SleepTimerViewState)) {
            return false;
        } else {
            SleepTimerViewState state = (SleepTimerViewState) other;
            // For lists, areEqual compares element by element, so two separately built lists with
            // equal items match.
            if (!Intrinsics.areEqual(this.timerIntervals, state.timerIntervals)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentTimerInterval, state.currentTimerInterval)) {
                return false;
            } else {
                return this.isTimerRunning == state.isTimerRunning;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is (list * 31 + current) * 31 + flag. For example, hashes 1 and 2 with a
        // running timer (1231) give (31 + 2) * 31 + 1231 = 2254.
        int result = this.timerIntervals.hashCode();
        result = (result * 31 + this.currentTimerInterval.hashCode()) * 31;
        return Boolean.hashCode(this.isTimerRunning) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SleepTimerViewState(timerIntervals=");
        sb.append(this.timerIntervals);
        sb.append(", currentTimerInterval=");
        sb.append(this.currentTimerInterval);
        sb.append(", isTimerRunning=");
        sb.append(this.isTimerRunning);
        sb.append(')');
        return sb.toString();
    }
}
