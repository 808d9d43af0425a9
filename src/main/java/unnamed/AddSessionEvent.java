package unnamed;

/**
 * A drag has started.
 */
public final class AddSessionEvent implements Event {
}
