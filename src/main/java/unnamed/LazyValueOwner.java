package unnamed;

/** Owns the provider of a value made when it is first read (ClickActionHandler kind 12). */
public final class LazyValueOwner {
    public final Provider provider;

    public LazyValueOwner(Provider provider) {
        this.provider = provider;
    }

    /** Makes the value. */
    public interface Provider {
        Object provide();
    }
}
