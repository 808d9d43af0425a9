package unnamed;

/**
 * A text selection: where it starts and ends among the selectable texts.
 */
public final class Selection {
}
