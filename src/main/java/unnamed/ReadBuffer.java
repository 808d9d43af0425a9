package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * The job of a {@link ChannelInputStream}: a child of the job the stream was given (or a root job),
 * completed when the channel is read to its end and cancelled when the stream is closed first.
 */
public class ReadBuffer extends JobImpl {
    public ReadBuffer(Job parent) {
        super(parent);
    }

    /** The job's state; an {@code Incomplete} one while the job has not finished. */
    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }
}
