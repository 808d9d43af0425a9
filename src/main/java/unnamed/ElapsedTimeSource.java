/*
 * Adapts a ClockSource to TimeProvider. Each elapsedTime call forwards to source.elapsed with the
 * precision flag fixed at construction.
 */
package unnamed;

public final class ElapsedTimeSource implements TimeProvider {
    public final ClockSource source;
    public final boolean precise;

    public ElapsedTimeSource(ClockSource source, boolean precise) {
        this.source = source;
        this.precise = precise;
    }

    @Override
    public final long elapsedTime() {
        return source.elapsed(precise);
    }
}
