package unnamed;

/** A decoder's note of an element it still has to read: whether the last element checked is one (required yet nullable). */
public final class ReadState {
    public boolean shouldRead;
}
