/*
 * Runs once one attempt has been committed to. It first cancels the scheduled retry, then has the
 * stream cancel each attempt in others.
 */
package unnamed;

import java.util.List;

/** Cancels the attempts a stream did not commit to, and its scheduled retry. */
public final class CommitTask implements Runnable {
    public final RetryingStream stream;
    public final List<RequestState> others;
    public final ScheduledTask scheduledRetry;

    public CommitTask(RetryingStream stream, List<RequestState> others, ScheduledTask scheduledRetry) {
        this.stream = stream;
        this.others = others;
        this.scheduledRetry = scheduledRetry;
    }

    @Override
    public void run() {
        // Null when no retry was scheduled.
        if (scheduledRetry != null) {
            scheduledRetry.cancel();
        }
        for (RequestState substream : others) {
            stream.cancel(substream);
        }
    }
}
