/*
 * Acts as the schema callback for two database classes, with the constructor choosing which one.
 * One has a single requests table and the other has eight entity tables. createAllTables issues
 * the DDL, dropAllTables removes the entity tables, and onOpen hands the open handle to the
 * database object. onValidateSchema rebuilds each table's expected layout in code and compares it
 * with what SQLite reports. The DDL strings and the expected TableInfo objects describe the same
 * schema, so any change to a column, its nullability or an index must be made in both places.
 */
package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class RoomSchemaDelegate extends SchemaCallbackBase {
    /**
     * Holds 0 for DownloadDatabase_Impl and 1 for KafkaRoomDatabase_Impl. Every switch treats 0 as
     * the first case and any other value as the second, and the value is fixed at construction.
     */
    public final int variant;
    /**
     * Stored under the shared base type and cast back by each method according to variant; the
     * casts hold only because each constructor pairs the variant with its matching concrete class.
     */
    public final RoomDatabaseBase database;

    /**
     * Each constructor passes its own constant to the base class and sets variant to match the
     * type of database it receives.
     */
    public RoomSchemaDelegate(DownloadDatabase_Impl db) {
        super(7);
        this.variant = 0;
        this.database = db;
    }

    public RoomSchemaDelegate(KafkaRoomDatabase_Impl db) {
        super(8);
        this.variant = 1;
        this.database = db;
    }

    @Override
    public final void createAllTables(SqliteDatabaseHandle db) {
        switch (variant) {
            case 0:
                // Every column except _tag is NOT NULL, and onValidateSchema mirrors this with a
                // true last argument for each such column and false for _tag.
                db.execSQL("CREATE TABLE IF NOT EXISTS `requests` (`_id` INTEGER NOT NULL, `_namespace` TEXT NOT NULL, `_url` TEXT NOT NULL, `_file` TEXT NOT NULL, `_group` INTEGER NOT NULL, `_priority` INTEGER NOT NULL, `_headers` TEXT NOT NULL, `_written_bytes` INTEGER NOT NULL, `_total_bytes` INTEGER NOT NULL, `_status` INTEGER NOT NULL, `_error` INTEGER NOT NULL, `_network_type` INTEGER NOT NULL, `_created` INTEGER NOT NULL, `_tag` TEXT, `_enqueue_action` INTEGER NOT NULL, `_identifier` INTEGER NOT NULL, `_download_on_enqueue` INTEGER NOT NULL, `_extras` TEXT NOT NULL, `_auto_retry_max_attempts` INTEGER NOT NULL, `_auto_retry_attempts` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                // The unique index means no two rows can hold the same _file value; validation
                // expects this index with its unique flag set.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_requests__file` ON `requests` (`_file`)");
                // Composite index on _group then _status, in the same column order that the
                // expected IndexInfo lists.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_requests__group__status` ON `requests` (`_group`, `_status`)");
                // room_master_table keeps the identity_hash value in one row with a fixed id, so
                // INSERT OR REPLACE overwrites that row on repeated runs instead of adding
                // another.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '460643a974555d792b8f5a6e1a5d323c')");
                break;
            default:
                // itemId is the primary key and also gets a unique index below; only itemId and
                // isAccessRestricted are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ItemDetail` (`itemId` TEXT NOT NULL, `language` TEXT, `title` TEXT, `description` TEXT, `creator` TEXT, `creators` TEXT, `collection` TEXT, `mediaType` TEXT, `coverImage` TEXT, `files` TEXT, `metadata` TEXT, `primaryFile` TEXT, `subject` TEXT, `rating` REAL, `isAccessRestricted` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ItemDetail_itemId` ON `ItemDetail` (`itemId`)");
                // File has no index, and fileId, itemId, name, title and format are its NOT NULL
                // columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `File` (`fileId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `itemTitle` TEXT, `size` INTEGER, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `extension` TEXT, `creator` TEXT, `time` TEXT, `format` TEXT NOT NULL, `playbackUrl` TEXT, `readerUrl` TEXT, `downloadUrl` TEXT, `coverImage` TEXT, `localUri` TEXT, PRIMARY KEY(`fileId`))");
                // Item has no index; only itemId and position are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`itemId` TEXT NOT NULL, `language` TEXT, `title` TEXT, `description` TEXT, `mediaType` TEXT, `coverImage` TEXT, `collection` TEXT, `genre` TEXT, `subject` TEXT, `uploader` TEXT, `position` INTEGER NOT NULL, `rating` REAL, `creator_id` TEXT, `creator_name` TEXT, PRIMARY KEY(`itemId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `queue_meta_data` (`id` INTEGER NOT NULL, `currentSeekPos` INTEGER NOT NULL, `currentSongId` TEXT, `isPlaying` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // recent_search is the only table here with AUTOINCREMENT, so SQLite assigns id
                // for rows inserted without one; the index below keeps each search_term unique.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_term` TEXT NOT NULL, `filters` TEXT NOT NULL, `media_types` TEXT NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_search_term` ON `recent_search` (`search_term`)");
                // Every recent_text column is NOT NULL, keyed by fileId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_text` (`fileId` TEXT NOT NULL, `currentPage` INTEGER NOT NULL, `localUri` TEXT NOT NULL, `type` TEXT NOT NULL, `pages` TEXT NOT NULL, PRIMARY KEY(`fileId`))");
                // Keyed by albumId, so the table holds at most one row per albumId value; fileId
                // is an ordinary column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_audio` (`albumId` TEXT NOT NULL, `fileId` TEXT NOT NULL, `currentTimestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`albumId`))");
                // download_requests is keyed by a TEXT id, with request_id as an INTEGER column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `download_requests` (`id` TEXT NOT NULL, `entity_type` TEXT NOT NULL, `request_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the same fixed row as the other variant, holding this variant's own
                // identity_hash string.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '742902659ff69f9fe4ddefafc39624d7')");
                break;
        }
    }

    @Override
    public final void dropAllTables(SqliteDatabaseHandle db) {
        switch (variant) {
            case 0:
                db.execSQL("DROP TABLE IF EXISTS `requests`");
                DownloadDatabase_Impl downloadDatabase = (DownloadDatabase_Impl) database;
                ArrayList arrayList = downloadDatabase.callbacks;
                if (arrayList != null && arrayList.size() > 0) {
                    ErrorUtil.fail(((DownloadDatabase_Impl) database).callbacks.get(0));
                    throw null;
                }
                break;
            default:
                // Drops the tables in the order createAllTables creates them, and IF EXISTS keeps
                // a partly created schema from making this fail.
                db.execSQL("DROP TABLE IF EXISTS `ItemDetail`");
                db.execSQL("DROP TABLE IF EXISTS `File`");
                db.execSQL("DROP TABLE IF EXISTS `Item`");
                db.execSQL("DROP TABLE IF EXISTS `queue_meta_data`");
                db.execSQL("DROP TABLE IF EXISTS `recent_search`");
                db.execSQL("DROP TABLE IF EXISTS `recent_text`");
                db.execSQL("DROP TABLE IF EXISTS `recent_audio`");
                db.execSQL("DROP TABLE IF EXISTS `download_requests`");
                ArrayList arrayList2 = ((KafkaRoomDatabase_Impl) database).callbacks;
                if (arrayList2 != null) {
                    Iterator it = arrayList2.iterator();
                    if (it.hasNext()) {
                        ErrorUtil.fail(it.next());
                        throw null;
                    }
                }
                break;
        }
    }

    @Override
    public final void onPreMigrate() {
        switch (this.variant) {
            case 0:
                DownloadDatabase_Impl downloadDatabase = (DownloadDatabase_Impl) this.database;
                ArrayList arrayList = downloadDatabase.callbacks;
                if (arrayList != null && arrayList.size() > 0) {
                    DownloadDatabase_Impl downloadDatabase2 = (DownloadDatabase_Impl) this.database;
                    downloadDatabase2.callbacks.get(0).getClass();
                    throw new ClassCastException();
                }
                break;
            default:
                ArrayList arrayList2 = ((KafkaRoomDatabase_Impl) this.database).callbacks;
                if (arrayList2 != null) {
                    Iterator it = arrayList2.iterator();
                    if (it.hasNext()) {
                        it.next().getClass();
                        throw new ClassCastException();
                    }
                }
                break;
        }
    }

    @Override
    public final void onOpen(SqliteDatabaseHandle db) {
        switch (this.variant) {
            case 0:
                DownloadDatabase_Impl downloadDatabase = (DownloadDatabase_Impl) this.database;
                downloadDatabase.db = db;
                DownloadDatabase_Impl downloadDatabase2 = (DownloadDatabase_Impl) this.database;
                downloadDatabase2.internalInit(db);
                ArrayList arrayList = ((DownloadDatabase_Impl) this.database).callbacks;
                if (arrayList != null && arrayList.size() > 0) {
                    ((DownloadDatabase_Impl) this.database).callbacks.get(0).getClass();
                    throw new ClassCastException();
                }
                break;
            default:
                ((KafkaRoomDatabase_Impl) this.database).db = db;
                ((KafkaRoomDatabase_Impl) this.database).internalInit(db);
                ArrayList arrayList2 = ((KafkaRoomDatabase_Impl) this.database).callbacks;
                if (arrayList2 != null) {
                    Iterator it = arrayList2.iterator();
                    if (it.hasNext()) {
                        it.next().getClass();
                        throw new ClassCastException();
                    }
                }
                break;
        }
    }

    @Override
    public final void onPostMigrate(SqliteDatabaseHandle db) {
        switch (this.variant) {
            case 0:
                ValidationUtil.validateMigration(db);
                break;
            default:
                ValidationUtil.validateMigration(db);
                break;
        }
    }

    @Override
    public final IndexedBuilder onValidateSchema(SqliteDatabaseHandle db) {
        switch (this.variant) {
            case 0:
                // The capacity of 20 equals the column count. In each ColumnInfo the first
                // argument is 1 only for the PRIMARY KEY column and 0 otherwise, and the last is
                // true exactly for NOT NULL columns: _id gives (1, …, true) and _tag gives (0, …,
                // false).
                HashMap hashMap = new HashMap(20);
                hashMap.put("_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
                hashMap.put("_namespace", new ColumnInfo(0, 1, "_namespace", "TEXT", null, true));
                hashMap.put("_url", new ColumnInfo(0, 1, "_url", "TEXT", null, true));
                hashMap.put("_file", new ColumnInfo(0, 1, "_file", "TEXT", null, true));
                hashMap.put("_group", new ColumnInfo(0, 1, "_group", "INTEGER", null, true));
                hashMap.put("_priority", new ColumnInfo(0, 1, "_priority", "INTEGER", null, true));
                hashMap.put("_headers", new ColumnInfo(0, 1, "_headers", "TEXT", null, true));
                hashMap.put("_written_bytes", new ColumnInfo(0, 1, "_written_bytes", "INTEGER", null, true));
                hashMap.put("_total_bytes", new ColumnInfo(0, 1, "_total_bytes", "INTEGER", null, true));
                hashMap.put("_status", new ColumnInfo(0, 1, "_status", "INTEGER", null, true));
                hashMap.put("_error", new ColumnInfo(0, 1, "_error", "INTEGER", null, true));
                hashMap.put("_network_type", new ColumnInfo(0, 1, "_network_type", "INTEGER", null, true));
                hashMap.put("_created", new ColumnInfo(0, 1, "_created", "INTEGER", null, true));
                hashMap.put("_tag", new ColumnInfo(0, 1, "_tag", "TEXT", null, false));
                hashMap.put("_enqueue_action", new ColumnInfo(0, 1, "_enqueue_action", "INTEGER", null, true));
                hashMap.put("_identifier", new ColumnInfo(0, 1, "_identifier", "INTEGER", null, true));
                hashMap.put("_download_on_enqueue", new ColumnInfo(0, 1, "_download_on_enqueue", "INTEGER", null, true));
                hashMap.put("_extras", new ColumnInfo(0, 1, "_extras", "TEXT", null, true));
                hashMap.put("_auto_retry_max_attempts", new ColumnInfo(0, 1, "_auto_retry_max_attempts", "INTEGER", null, true));
                hashMap.put("_auto_retry_attempts", new ColumnInfo(0, 1, "_auto_retry_attempts", "INTEGER", null, true));
                // The first set stays empty, and the second lists the two indexes that
                // createAllTables makes.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(2);
                // These IndexInfo calls take no list of sort orders, unlike the other variant's;
                // the boolean follows UNIQUE, true for _file and false for the composite index.
                hashSet2.add(new IndexInfo("index_requests__file", Arrays.asList("_file"), true));
                hashSet2.add(new IndexInfo("index_requests__group__status", Arrays.asList("_group", "_status"), false));
                TableInfo tableInfo = new TableInfo("requests", hashMap, hashSet, hashSet2);
                // Reads the table description from the open database, so the check reflects the
                // actual file rather than the DDL strings.
                TableInfo read = TableInfo.read(db, "requests");
                if (tableInfo.equals(read)) {
                    return new IndexedBuilder(true, null);
                }
                // On mismatch the message gives the table and entity class first, then the
                // expected description, then the found one, each on its own line.
                return new IndexedBuilder(false, "requests(com.tonyodev.fetch2.database.DownloadInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            default:
                // Eight tables are checked in creation order, and each block returns at once on
                // mismatch, so a bad ItemDetail hides any problem in the later tables.
                HashMap hashMap2 = new HashMap(15);
                hashMap2.put("itemId", new ColumnInfo(1, 1, "itemId", "TEXT", null, true));
                hashMap2.put("language", new ColumnInfo(0, 1, "language", "TEXT", null, false));
                hashMap2.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
                hashMap2.put("description", new ColumnInfo(0, 1, "description", "TEXT", null, false));
                hashMap2.put("creator", new ColumnInfo(0, 1, "creator", "TEXT", null, false));
                hashMap2.put("creators", new ColumnInfo(0, 1, "creators", "TEXT", null, false));
                hashMap2.put("collection", new ColumnInfo(0, 1, "collection", "TEXT", null, false));
                hashMap2.put("mediaType", new ColumnInfo(0, 1, "mediaType", "TEXT", null, false));
                hashMap2.put("coverImage", new ColumnInfo(0, 1, "coverImage", "TEXT", null, false));
                hashMap2.put("files", new ColumnInfo(0, 1, "files", "TEXT", null, false));
                hashMap2.put("metadata", new ColumnInfo(0, 1, "metadata", "TEXT", null, false));
                hashMap2.put("primaryFile", new ColumnInfo(0, 1, "primaryFile", "TEXT", null, false));
                hashMap2.put("subject", new ColumnInfo(0, 1, "subject", "TEXT", null, false));
                hashMap2.put("rating", new ColumnInfo(0, 1, "rating", "REAL", null, false));
                hashMap2.put("isAccessRestricted", new ColumnInfo(0, 1, "isAccessRestricted", "INTEGER", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                // Expects a unique ascending index on itemId to match the CREATE UNIQUE INDEX in
                // createAllTables, even though itemId is already the primary key.
                hashSet4.add(new IndexInfo("index_ItemDetail_itemId", Arrays.asList("itemId"), Arrays.asList("ASC"), true));
                TableInfo tableInfo2 = new TableInfo("ItemDetail", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(db, "ItemDetail");
                // The negated test returns early on mismatch, and a match falls through to the
                // next table.
                if (!tableInfo2.equals(read2)) {
                    return new IndexedBuilder(false, "ItemDetail(com.kafka.data.entities.ItemDetail).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // File has fifteen columns keyed by fileId, and both sets stay empty because
                // createAllTables makes no index for it.
                HashMap hashMap3 = new HashMap(15);
                hashMap3.put("fileId", new ColumnInfo(1, 1, "fileId", "TEXT", null, true));
                hashMap3.put("itemId", new ColumnInfo(0, 1, "itemId", "TEXT", null, true));
                hashMap3.put("itemTitle", new ColumnInfo(0, 1, "itemTitle", "TEXT", null, false));
                hashMap3.put("size", new ColumnInfo(0, 1, "size", "INTEGER", null, false));
                hashMap3.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
                hashMap3.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
                hashMap3.put("extension", new ColumnInfo(0, 1, "extension", "TEXT", null, false));
                hashMap3.put("creator", new ColumnInfo(0, 1, "creator", "TEXT", null, false));
                hashMap3.put("time", new ColumnInfo(0, 1, "time", "TEXT", null, false));
                hashMap3.put("format", new ColumnInfo(0, 1, "format", "TEXT", null, true));
                hashMap3.put("playbackUrl", new ColumnInfo(0, 1, "playbackUrl", "TEXT", null, false));
                hashMap3.put("readerUrl", new ColumnInfo(0, 1, "readerUrl", "TEXT", null, false));
                hashMap3.put("downloadUrl", new ColumnInfo(0, 1, "downloadUrl", "TEXT", null, false));
                hashMap3.put("coverImage", new ColumnInfo(0, 1, "coverImage", "TEXT", null, false));
                hashMap3.put("localUri", new ColumnInfo(0, 1, "localUri", "TEXT", null, false));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("File", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(db, "File");
                if (!tableInfo3.equals(read3)) {
                    return new IndexedBuilder(false, "File(com.kafka.data.entities.File).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // Item has fourteen columns keyed by itemId; position is the only other NOT NULL
                // column, and rating is the one REAL column.
                HashMap hashMap4 = new HashMap(14);
                hashMap4.put("itemId", new ColumnInfo(1, 1, "itemId", "TEXT", null, true));
                hashMap4.put("language", new ColumnInfo(0, 1, "language", "TEXT", null, false));
                hashMap4.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, false));
                hashMap4.put("description", new ColumnInfo(0, 1, "description", "TEXT", null, false));
                hashMap4.put("mediaType", new ColumnInfo(0, 1, "mediaType", "TEXT", null, false));
                hashMap4.put("coverImage", new ColumnInfo(0, 1, "coverImage", "TEXT", null, false));
                hashMap4.put("collection", new ColumnInfo(0, 1, "collection", "TEXT", null, false));
                hashMap4.put("genre", new ColumnInfo(0, 1, "genre", "TEXT", null, false));
                hashMap4.put("subject", new ColumnInfo(0, 1, "subject", "TEXT", null, false));
                hashMap4.put("uploader", new ColumnInfo(0, 1, "uploader", "TEXT", null, false));
                hashMap4.put("position", new ColumnInfo(0, 1, "position", "INTEGER", null, true));
                hashMap4.put("rating", new ColumnInfo(0, 1, "rating", "REAL", null, false));
                hashMap4.put("creator_id", new ColumnInfo(0, 1, "creator_id", "TEXT", null, false));
                hashMap4.put("creator_name", new ColumnInfo(0, 1, "creator_name", "TEXT", null, false));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("Item", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(db, "Item");
                if (!tableInfo4.equals(read4)) {
                    return new IndexedBuilder(false, "Item(com.kafka.data.entities.Item).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // queue_meta_data is keyed by an INTEGER id, and currentSongId is its one nullable
                // column.
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                hashMap5.put("currentSeekPos", new ColumnInfo(0, 1, "currentSeekPos", "INTEGER", null, true));
                hashMap5.put("currentSongId", new ColumnInfo(0, 1, "currentSongId", "TEXT", null, false));
                hashMap5.put("isPlaying", new ColumnInfo(0, 1, "isPlaying", "INTEGER", null, true));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("queue_meta_data", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(db, "queue_meta_data");
                if (!tableInfo5.equals(read5)) {
                    return new IndexedBuilder(false, "queue_meta_data(com.kafka.data.entities.QueueEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                HashMap hashMap6 = new HashMap(4);
                // id is checked only as a NOT NULL INTEGER primary key; the AUTOINCREMENT in its
                // DDL has no counterpart in this description.
                hashMap6.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
                hashMap6.put("search_term", new ColumnInfo(0, 1, "search_term", "TEXT", null, true));
                hashMap6.put("filters", new ColumnInfo(0, 1, "filters", "TEXT", null, true));
                hashMap6.put("media_types", new ColumnInfo(0, 1, "media_types", "TEXT", null, true));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(1);
                // Expects a unique ascending index on search_term, matching the index created with
                // the table.
                hashSet12.add(new IndexInfo("index_recent_search_search_term", Arrays.asList("search_term"), Arrays.asList("ASC"), true));
                TableInfo tableInfo6 = new TableInfo("recent_search", hashMap6, hashSet11, hashSet12);
                TableInfo read6 = TableInfo.read(db, "recent_search");
                if (!tableInfo6.equals(read6)) {
                    return new IndexedBuilder(false, "recent_search(com.kafka.data.entities.RecentSearch).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                // All five recent_text columns are NOT NULL, so every last argument is true.
                HashMap hashMap7 = new HashMap(5);
                hashMap7.put("fileId", new ColumnInfo(1, 1, "fileId", "TEXT", null, true));
                hashMap7.put("currentPage", new ColumnInfo(0, 1, "currentPage", "INTEGER", null, true));
                hashMap7.put("localUri", new ColumnInfo(0, 1, "localUri", "TEXT", null, true));
                hashMap7.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
                hashMap7.put("pages", new ColumnInfo(0, 1, "pages", "TEXT", null, true));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("recent_text", hashMap7, hashSet13, hashSet14);
                TableInfo read7 = TableInfo.read(db, "recent_text");
                if (!tableInfo7.equals(read7)) {
                    return new IndexedBuilder(false, "recent_text(com.kafka.data.entities.RecentTextItem).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                // recent_audio is keyed by albumId, and all four of its columns are NOT NULL.
                HashMap hashMap8 = new HashMap(4);
                hashMap8.put("albumId", new ColumnInfo(1, 1, "albumId", "TEXT", null, true));
                hashMap8.put("fileId", new ColumnInfo(0, 1, "fileId", "TEXT", null, true));
                hashMap8.put("currentTimestamp", new ColumnInfo(0, 1, "currentTimestamp", "INTEGER", null, true));
                hashMap8.put("duration", new ColumnInfo(0, 1, "duration", "INTEGER", null, true));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("recent_audio", hashMap8, hashSet15, hashSet16);
                TableInfo read8 = TableInfo.read(db, "recent_audio");
                if (!tableInfo8.equals(read8)) {
                    return new IndexedBuilder(false, "recent_audio(com.kafka.data.entities.RecentAudioItem).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                // download_requests is the last table checked, so a match here is the only path
                // that returns a true result for this variant.
                HashMap hashMap9 = new HashMap(4);
                hashMap9.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                hashMap9.put("entity_type", new ColumnInfo(0, 1, "entity_type", "TEXT", null, true));
                hashMap9.put("request_id", new ColumnInfo(0, 1, "request_id", "INTEGER", null, true));
                hashMap9.put("created_at", new ColumnInfo(0, 1, "created_at", "TEXT", null, true));
                HashSet hashSet17 = new HashSet(0);
                HashSet hashSet18 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("download_requests", hashMap9, hashSet17, hashSet18);
                TableInfo read9 = TableInfo.read(db, "download_requests");
                if (tableInfo9.equals(read9)) {
                    return new IndexedBuilder(true, null);
                }
                return new IndexedBuilder(false, "download_requests(com.kafka.data.entities.DownloadRequest).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
        }
    }
}
