package unnamed;

/** Maps a value to what is kept of it (a saver's save), in a scope. */
public interface ValueMapper {
    Object map(MapScope scope, Object value);
}
