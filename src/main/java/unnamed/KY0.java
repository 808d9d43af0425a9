package unnamed;

/** The database a statement adapter compiles its SQL against (see RoomDatabaseBase). */
public interface KY0 {
    SqliteStatementWrapper compileStatement(String sql);
}
