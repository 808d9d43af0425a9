package unnamed;

/**
 * A component has gained focus.
 */
public final class FocusGained implements Event {
}
