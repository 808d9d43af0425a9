package unnamed;

/** One item of a lazy grid's line, measured for the slots it spans. */
public interface Cell {
}
