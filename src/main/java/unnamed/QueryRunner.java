package unnamed;

import android.database.Cursor;

/** Runs a DAO's bound query on its database. */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(TransactionalDatabase database, RoomStatement query) {
        return database.query(query);
    }
}
