package unnamed;

/** Makes a lazy grid's cell: the item at index, with its constraints, first slot, span and the gap after its line. */
public interface CellFactory {
    Cell createCell(int index, long constraints, int slot, int span, int gap);
}
