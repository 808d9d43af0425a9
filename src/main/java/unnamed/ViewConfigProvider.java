package unnamed;

/**
 * The platform's touch settings that gesture handling reads: timeouts in milliseconds, distances
 * and velocities in pixels.
 */
public interface ViewConfigProvider {
    long doubleTapTimeout();

    long longPressTimeout();

    float touchSlopMultiplier();

    float maxFlingVelocity();

    float touchSlop();

    float minTouchTarget();
}
