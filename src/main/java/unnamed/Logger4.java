package unnamed;

/** A named logger that can be closed (NopLogger discards everything). */
public interface Logger4 {
    String getName();

    void debug(String message);

    void warn(String message);

    void close();
}
