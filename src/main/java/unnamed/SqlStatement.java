package unnamed;

/**
 * A compiled SQL statement whose ? placeholders are bound by 1-based index, then run as an insert
 * or as an update/delete.
 */
public interface SqlStatement extends BindableStatement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    /** Returns the new row id, or -1 if the insert failed. */
    long insert();

    /** Returns the number of rows changed. */
    int update();

    @Override
    default void Q(int index, long value) {
        bindLong(index, value);
    }

    @Override
    default void o(int index, String value) {
        bindString(index, value);
    }

    @Override
    default void m0(int index) {
        bindNull(index);
    }
}
