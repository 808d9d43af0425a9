package unnamed;

import android.content.Context;

/** Builders of the program's databases. */
public final class DatabaseBuilders {
    private DatabaseBuilders() {
    }

    /** name null builds an in-memory database. */
    public static DatabaseBuilder newBuilder(Context context, Class<? extends RoomDatabaseBase> type, String name) {
        return new DatabaseBuilder(context, type, name);
    }
}
