package unnamed;

/** The scope a saver's save function runs in. */
public interface MapScope {
}
