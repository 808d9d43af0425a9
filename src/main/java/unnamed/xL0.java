package unnamed;

/** The listener an AL0 state tracker is made with. */
public interface xL0 {
}
