package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Steps that run on a database after its migrations. */
public final class ValidationUtil {
    private ValidationUtil() {
    }

    /** Drops the full-text-search sync triggers, which the opened schema creates again. */
    public static void validateMigration(SqliteDatabaseHandle db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
