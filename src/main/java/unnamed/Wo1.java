package unnamed;

/** The converter of integer offsets (x, y packed in a long) that slide transitions animate. */
public final class Wo1 {
}
