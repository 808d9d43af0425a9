/*
 * Room open-helper delegate for a single table, fileResourceInfo. createTables builds the table
 * with _id as primary key, unique indexes on _name and _file, and the master table holding the
 * schema identity hash. onOpen attaches the opened handle to the database object. validateSchema
 * reads the table as it exists and compares it with the expected layout, reporting any mismatch.
 */
package unnamed;

import com.tonyodev.fetch2fileserver.database.FileResourceInfoDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class FileResourceInfoSchema extends RoomOpenHelper_1Delegate {

	public final FileResourceInfoDatabase_Impl database;

	public FileResourceInfoSchema(FileResourceInfoDatabase_Impl database) {
		// 1 is the version value passed to the base delegate.
		super(1);
		this.database = database;
	}

	@Override
	public final void createTables(
			SqliteDatabaseHandle _db) {
		_db.execSQL("CREATE TABLE IF NOT EXISTS `fileResourceInfo` (`_id` INTEGER NOT NULL, `_length` INTEGER NOT NULL, `_file` TEXT NOT NULL, `_name` TEXT NOT NULL, `_customData` TEXT NOT NULL, `_md5` TEXT NOT NULL, PRIMARY KEY(`_id`))");
		// The unique indexes reject a second row with the same _name or the same _file.
		_db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fileResourceInfo__name` ON `fileResourceInfo` (`_name`)");
		_db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fileResourceInfo__file` ON `fileResourceInfo` (`_file`)");
		_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		// INSERT OR REPLACE with the fixed id 42 keeps a single master row, which holds the
		// identity hash Room checks when it opens the database.
		_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e02ace7ffdaf65d0bcc38f9a2597890e')");
	}

	@Override
	public final void dropTables(
			SqliteDatabaseHandle _db) {
		_db.execSQL("DROP TABLE IF EXISTS `fileResourceInfo`");
		ArrayList callbacks = database.callbacks;
		if (callbacks != null && !callbacks.isEmpty()) {
			database.callbacks.get(0);
			throw new ClassCastException();
		}
	}

	@Override
	public final void onCreate() {
		ArrayList callbacks = database.callbacks;
		if (callbacks != null && !callbacks.isEmpty()) {
			database.callbacks.get(0);
			throw new ClassCastException();
		}
	}

	@Override
	public final void onOpen(
			SqliteDatabaseHandle _db) {
		// The handle is stored in database.db before internalInit runs with it.
		database.db = _db;
		database.internalInit(_db);
		ArrayList callbacks = database.callbacks;
		if (callbacks != null && !callbacks.isEmpty()) {
			database.callbacks.get(0);
			throw new ClassCastException();
		}
	}

	@Override
	public final void onPreMigrate(
			SqliteDatabaseHandle _db) {
		ValidationUtil.validateMigration(_db);
	}

	@Override
	public final IndexedBuilder validateSchema(
			SqliteDatabaseHandle _db) {
		HashMap columns = new HashMap(6);
		// The first ColumnInfo argument is 1 only for _id, which lines up with PRIMARY KEY(`_id`).
		// The final true on every column lines up with each column being NOT NULL.
		columns.put("_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
		columns.put("_length", new ColumnInfo(0, 1, "_length", "INTEGER", null, true));
		columns.put("_file", new ColumnInfo(0, 1, "_file", "TEXT", null, true));
		columns.put("_name", new ColumnInfo(0, 1, "_name", "TEXT", null, true));
		columns.put("_customData", new ColumnInfo(0, 1, "_customData", "TEXT", null, true));
		columns.put("_md5", new ColumnInfo(0, 1, "_md5", "TEXT", null, true));
		HashSet foreignKeys = new HashSet(0);
		// The two IndexInfo entries must match the indexes in createTables by name, column and
		// uniqueness, or the comparison below fails.
		HashSet indices = new HashSet(2);
		indices.add(new IndexInfo("index_fileResourceInfo__name", Arrays.asList("_name"), true));
		indices.add(new IndexInfo("index_fileResourceInfo__file", Arrays.asList("_file"), true));
		TableInfo expected = new TableInfo("fileResourceInfo", columns, foreignKeys, indices);
		TableInfo found = TableInfo.read(_db, "fileResourceInfo");
		// A mismatch returns a false result with the expected and found layouts in the message. A
		// match returns true with no message.
		if (!expected.equals(found)) {
			return new IndexedBuilder(false, "fileResourceInfo(com.tonyodev.fetch2fileserver.database.FileResourceInfo).\n Expected:\n" + expected + "\n Found:\n" + found);
		}
		else {
			return new IndexedBuilder(true, null);
		}
	}

}
