package unnamed;

/** A job's state holder (CancellableJob reads whether the state is a cancellation). */
public abstract class AbstractJob {
    public volatile Object state;
}

/** Whether a job was cancelled. */
interface JobHandle {
    boolean isCancelled();
}

/** The state of a cancelled job. */
final class CancelledState {
}
