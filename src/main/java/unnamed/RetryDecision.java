package unnamed;

/** Whether a failed attempt is retried, and after how many nanoseconds. */
public final class RetryDecision {
    public final boolean shouldRetry;
    public final long backoffNanos;

    public RetryDecision(boolean shouldRetry, long backoffNanos) {
        this.shouldRetry = shouldRetry;
        this.backoffNanos = backoffNanos;
    }
}
