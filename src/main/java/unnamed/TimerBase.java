package unnamed;

/**
 * Base of timers that count ticks.
 */
public abstract class TimerBase {
    public int ticks;
}
