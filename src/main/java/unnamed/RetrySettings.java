package unnamed;

import java.util.Set;

/** A call's retry policy: attempts, exponential backoff bounds, and the status codes worth a retry. */
public final class RetrySettings {
    public final int maxAttempts;
    public final long initialBackoffNanos;
    public final long maxBackoffNanos;
    public final double backoffMultiplier;
    public final Set<StatusCode> retryableCodes;

    public RetrySettings(int maxAttempts, long initialBackoffNanos, long maxBackoffNanos, double backoffMultiplier, Set<StatusCode> retryableCodes) {
        this.maxAttempts = maxAttempts;
        this.initialBackoffNanos = initialBackoffNanos;
        this.maxBackoffNanos = maxBackoffNanos;
        this.backoffMultiplier = backoffMultiplier;
        this.retryableCodes = retryableCodes;
    }
}
