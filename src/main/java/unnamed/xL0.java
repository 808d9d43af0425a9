package unnamed;

/** The listener a ConnectionStateTracker is made with. */
public interface xL0 {
}
