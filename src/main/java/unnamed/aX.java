package unnamed;

/**
 * A component has gained focus.
 */
public final class aX implements Event {
}
