package unnamed;

import android.database.Cursor;

/** A database that queries and runs work in transactions. */
public interface TransactionalDatabase {
    void startTransaction();

    void markSuccessful();

    void finishTransaction();

    Cursor query(RoomStatement query);
}
