package unnamed;

/** The database a statement adapter compiles its SQL against (see RoomDatabaseBase). */
public interface StatementDatabase {
    SqliteStatementWrapper compileStatement(String sql);

    /** Called after a statement compiled from sql has run, so the written table's observers hear of it. */
    void onWritten(String sql);
}
