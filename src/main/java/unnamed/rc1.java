package unnamed;

/** The supertype of Defaults4. */
public interface rc1 {
}
