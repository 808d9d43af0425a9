/*
 * Timer base whose reset zeroes both the inherited tick count and the timestamp.
 */
package unnamed;

public abstract class ResettableTimer extends TimerBase {
    public long timestamp;

    public void reset() {
        this.ticks = 0;
        this.timestamp = 0L;
    }

    public abstract void onUpdate();
}
