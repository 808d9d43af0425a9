package unnamed;

/** The playback queue local (the app's MediaQueueController); it must be provided before it is read. */
public abstract class LocalMediaQueue {
    public static final CompositionLocalKey provider = new CompositionLocalKey(new LocalDefaultSupplier(6));

    private LocalMediaQueue() {
    }
}
