package unnamed;

/** Something that releases what it holds when disposed, as a disposable effect returns. */
public interface Disposable {
    void dispose();
}
