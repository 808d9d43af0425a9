package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** A table's columns, foreign keys and indexes, as declared or as read from the database. */
public final class TableInfo {
    public final String name;
    public final Map<String, ColumnInfo> columns;
    public final Set<Object> foreignKeys;
    public final Set<IndexInfo> indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as the database holds it. */
    public static TableInfo read(SqliteDatabaseHandle db, String tableName) {
        Map<String, ColumnInfo> columns = new HashMap<>();
        // Each query's cursor is closed by try-with-resources before the next query runs.
        try (Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)")) {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            int defaultIndex = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                String column = cursor.getString(nameIndex);
                columns.put(column, new ColumnInfo(cursor.getInt(pkIndex), 2, column, cursor.getString(typeIndex),
                        cursor.getString(defaultIndex), cursor.getInt(notNullIndex) != 0));
            }
        }
        Set<Object> foreignKeys = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            int tableIndex = cursor.getColumnIndex("table");
            int fromIndex = cursor.getColumnIndex("from");
            int toIndex = cursor.getColumnIndex("to");
            while (cursor.moveToNext()) {
                // Each row becomes one string, so a key from `user_id` to `users.id` reads
                // "users(user_id->id)"; a compound key gives one string per column row.
                foreignKeys.add(cursor.getString(tableIndex) + "(" + cursor.getString(fromIndex) + "->" + cursor.getString(toIndex) + ")");
            }
        }
        Set<IndexInfo> indices = new HashSet<>();
        // Names and unique flags are gathered first, so each `index_xinfo` query runs only after
        // the `index_list` cursor is closed.
        List<String[]> created = new ArrayList<>();
        try (Cursor cursor = db.query("PRAGMA index_list(`" + tableName + "`)")) {
            int nameIndex = cursor.getColumnIndex("name");
            int originIndex = cursor.getColumnIndex("origin");
            int uniqueIndex = cursor.getColumnIndex("unique");
            while (cursor.moveToNext()) {
                // Only indexes made by CREATE INDEX; the primary key's own index is not listed.
                if ("c".equals(cursor.getString(originIndex))) {
                    created.add(new String[] {cursor.getString(nameIndex), cursor.getString(uniqueIndex)});
                }
            }
        }
        for (String[] index : created) {
            // Keyed by seqno, so `values()` come out in the index's key order: rows with seq 1 "b"
            // and seq 0 "a" give [a, b], with orders matched to them.
            TreeMap<Integer, String> indexColumns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            try (Cursor cursor = db.query("PRAGMA index_xinfo(`" + index[0] + "`)")) {
                int seqIndex = cursor.getColumnIndex("seqno");
                int cidIndex = cursor.getColumnIndex("cid");
                int nameIndex = cursor.getColumnIndex("name");
                int descIndex = cursor.getColumnIndex("desc");
                while (cursor.moveToNext()) {
                    // Rows with a negative cid (the rowid, or an expression) are skipped, so only
                    // named table columns are kept.
                    if (cursor.getInt(cidIndex) >= 0) {
                        int seq = cursor.getInt(seqIndex);
                        indexColumns.put(seq, cursor.getString(nameIndex));
                        orders.put(seq, cursor.getInt(descIndex) > 0 ? "DESC" : "ASC");
                    }
                }
            }
            // The unique flag was kept as text, and only "1" counts as unique.
            indices.add(new IndexInfo(index[0], new ArrayList<>(indexColumns.values()), new ArrayList<>(orders.values()),
                    "1".equals(index[1])));
        }
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo table = (TableInfo) other;
        if (!name.equals(table.name) || !columns.equals(table.columns) || !foreignKeys.equals(table.foreignKeys)) {
            return false;
        }
        // If either side has null indexes, indexes are not compared, so a description without
        // index data matches the table whatever indexes it has.
        if (indices == null || table.indices == null) {
            return true;
        }
        return indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        // Indexes are left out because `equals` may ignore them, and objects that are equal must
        // hash alike.
        return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
