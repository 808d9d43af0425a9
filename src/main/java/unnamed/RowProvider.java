package unnamed;

/** A lazy grid's lines by index. */
public interface RowProvider {
    RowData get(int rowIndex);
}
