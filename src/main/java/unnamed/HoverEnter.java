package unnamed;

/**
 * The pointer has entered a component (hovers over it).
 */
public final class HoverEnter implements Event {
}
