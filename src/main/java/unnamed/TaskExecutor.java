package unnamed;

/**
 * Runs the tasks of a CallbackQueue.
 */
public interface TaskExecutor {
}
