/*
 * Counts tokens without locks, scaled by 1000 so that fractional capacities survive the int
 * conversion. Each tryAcquire removes one whole token, 1000 units, in a compare-and-set loop and
 * never goes below zero. equals and hashCode use capacity and refillRate only.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class TokenBucket {
    public final int refillRate;
    public final int capacity;
    public final int refillThreshold;
    public final AtomicInteger tokens = new AtomicInteger();

    /**
     * Example: capacity 2.5 gives 2500 units and a threshold of 1250.
     */
    public TokenBucket(float capacity, float refillRatePerSecond) {
        this.refillRate = (int) (refillRatePerSecond * 1000);
        this.capacity = (int) (capacity * 1000);
        this.refillThreshold = this.capacity / 2;
        tokens.set(this.capacity);
    }


    public final boolean tryAcquire() {
        AtomicInteger ai = tokens;
        int current;
        int remaining;
        do {
            current = ai.get();
            // An empty bucket returns false and is left unchanged.
            if (current == 0) {
                return false;
            }
            remaining = current - 1000;
        } while (!ai.compareAndSet(current, Math.max(remaining, 0)));

        // A token is taken even when this returns false. For example, with capacity 10, going from
        // 6000 to 5000 returns false because 5000 is not above 5000.
        return remaining > refillThreshold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenBucket)) {
            return false;
        }

        TokenBucket other = (TokenBucket) obj;
        return capacity == other.capacity && refillRate == other.refillRate;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{capacity, refillRate});
    }

}
