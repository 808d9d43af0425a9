package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A token bucket shared by a channel's calls (tokens in thousandths): each failure takes one token,
 * each success gives tokenStep back; retries stop while the bucket is at or under half full.
 */
public final class RetryThrottle {
    public final int maxTokens;
    public final int tokenStep;
    public final int threshold;
    public final AtomicInteger tokenCount;

    public RetryThrottle(float maxTokens, float tokenRatio) {
        this.tokenStep = (int) (tokenRatio * 1000);
        this.maxTokens = (int) (maxTokens * 1000);
        this.threshold = this.maxTokens / 2;
        this.tokenCount = new AtomicInteger(this.maxTokens);
    }

    /** Takes a token for a failure; false when retries are now throttled. */
    public boolean recordFailure() {
        while (true) {
            int current = tokenCount.get();
            if (current == 0) {
                return false;
            }
            int next = Math.max(current - 1000, 0);
            if (tokenCount.compareAndSet(current, next)) {
                return next > threshold;
            }
        }
    }
}
