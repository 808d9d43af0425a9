package unnamed;

/** The name of a call header. */
public final class HeaderKey {
    public final String name;

    public HeaderKey(String name) {
        this.name = name;
    }
}
