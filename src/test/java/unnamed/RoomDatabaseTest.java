/*
 * Opens the app's database under Robolectric, writes rows through the DAO classes and reads them
 * back through statements bound to the query callables. Each test opens the database through open,
 * which turns off required migrations and turns on destructive fallback. The tests cover file
 * ordering and replacement by key, reopening an older file, rejecting a File table with the wrong
 * columns, items with a nested creator and list fields, an existence query, and update and delete
 * through MultiTableStatement on both the app's database and the download database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.kafka.data.db.KafkaRoomDatabase;
import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.Creator;
import com.kafka.data.entities.File;
import com.kafka.data.entities.Item;
import com.tonyodev.fetch2.database.DownloadDatabase_Impl;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's database on Robolectric's SQLite, through the tree's schema and DAO code. */
@RunWith(RobolectricTestRunner.class)
public class RoomDatabaseTest {
    /**
     * Both name fields get the same name and the URL ends with it, while the remaining nullable
     * fields stay null. The assertions compare File values with equals, so expected and stored
     * rows must both be built by this helper or with the same arguments.
     */
    private static File file(String fileId, String itemId, String name, Long size) {
        return new File(fileId, itemId, "Item title", size, name, name, "mp3", null, null, "VBR MP3",
                "https://host/" + name, null, null, null, null);
    }

    /**
     * With migrations not required and destructive fallback on, the second test can open a
     * version-7 file whose File table has a single column. The cast to the generated
     * implementation is what the tests use for query and close.
     */
    private static KafkaRoomDatabase_Impl open(Context context, String name) {
        DatabaseBuilder builder = DatabaseBuilders.newBuilder(context, KafkaRoomDatabase.class, name);
        builder.migrationRequired = false;
        builder.destructiveFallback = true;
        return (KafkaRoomDatabase_Impl) builder.build();
    }

    @Test
    public void filesOfAnItemComeBackInNameOrderAndAReplacedFileOnce() throws Exception {
        KafkaRoomDatabase_Impl db = open(RuntimeEnvironment.getApplication(), null);
        FileLookup files = new FileLookup(db);
        // Two files of "item" are inserted out of name order, and one file belongs to "other",
        // which the query must leave out.
        files.insertAll(Arrays.asList(file("b", "item", "02.mp3", 20L), file("a", "item", "01.mp3", null),
                file("c", "other", "00.mp3", 5L)));
        // This reuses fileId "b" with a new name and size. The expected list holds b once, as
        // 03.mp3 with size 30, so the insert replaces the row with that key instead of adding a
        // second one or failing.
        files.insertAll(Arrays.asList(file("b", "item", "03.mp3", 30L)));

        // The first argument of acquire equals the number of ? placeholders in every call in these
        // tests: 1 here, 0 for the unparameterised select below.
        RoomStatement query = RoomStatement.acquire(1, "select * from File where itemId = ? ORDER BY name");
        query.bindString(1, "item");
        List<File> found = (List<File>) new FileQueryCallable(files, query, 5).call();

        // The expected order is a (01.mp3) then b (03.mp3) by name, with c left out because its
        // itemId is "other". The null size of a comes back as null.
        assertEquals(Arrays.asList(file("a", "item", "01.mp3", null), file("b", "item", "03.mp3", 30L)), found);
        db.close();
    }

    @Test
    public void anOlderDatabaseIsRecreatedAndAWrongTableIsRejected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Version 7 of the file: the app's database is at version 8 and has no migrations.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        old.execSQL("CREATE TABLE File (fileId TEXT PRIMARY KEY)");
        old.setVersion(7);
        old.close();
        // After the older file is opened, the File table accepts a row with every column and the
        // query finds that row. Both facts show that opening replaced the one-column table.
        KafkaRoomDatabase_Impl db = open(context, "old.db");
        FileLookup files = new FileLookup(db);
        files.insertAll(Arrays.asList(file("a", "item", "01.mp3", 1L)));
        RoomStatement query = RoomStatement.acquire(1, "select * from File where itemId = ? ORDER BY name");
        query.bindString(1, "item");
        assertEquals(1, ((List<File>) new FileQueryCallable(files, query, 5).call()).size());
        db.close();

        // Same version, wrong columns: opening fails on the schema check instead of reading bad rows.
        SQLiteDatabase wrong = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("wrong.db"), null);
        // The full current schema is created on the raw file first, with no database given to the
        // delegate. After File is swapped below, that table is the only one that differs from what
        // the app expects.
        new RoomSchemaDelegate((KafkaRoomDatabase_Impl) null).createAllTables(new SqliteDatabaseHandle(wrong));
        wrong.execSQL("DROP TABLE File");
        wrong.execSQL("CREATE TABLE File (fileId TEXT NOT NULL PRIMARY KEY, name TEXT)");
        // Version 8 is the app's version, so opening does not take the destructive path, and the
        // two-column File table reaches the schema check.
        wrong.setVersion(8);
        wrong.close();
        KafkaRoomDatabase_Impl bad = open(context, "wrong.db");
        try {
            // The failure is expected on this first query, not in open(). The catch checks that
            // the message names the table together with its entity class.
            bad.query(RoomStatement.acquire(0, "select * from File"));
            throw new AssertionError("opened a database with a wrong File table");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("File(com.kafka.data.entities.File)"));
        }
    }

    @Test
    public void storedItemsComeBackWithCreatorAndListsAndAreKnownToExist() throws Exception {
        KafkaRoomDatabase_Impl db = open(RuntimeEnvironment.getApplication(), null);
        ItemDao items = new ItemDao(db);
        // The Creator and the two list fields are filled so that their stored form must
        // round-trip. The bare item leaves every one of them null, and its Item literal fills only
        // the id and the 1.
        Item withCreator = new Item("a", new Creator("c1", "Author"), Arrays.asList("eng", "fre"), "Title", null, "texts",
                null, Arrays.asList("poetry"), null, "subject", null, 3, 4.0);
        Item bare = new Item("b", null, null, null, null, null, null, null, null, null, null, 1, null);
        items.insertAll(Arrays.asList(withCreator, bare));

        for (Item item : Arrays.asList(withCreator, bare)) {
            RoomStatement query = RoomStatement.acquire(1, "select * from item where itemId = ?");
            query.bindString(1, item.getItemId());
            // Each item read back by id must equal the inserted item, null creator and null lists
            // included.
            assertEquals(Arrays.asList(item), new ItemQueryCallable2(items, query, 0).call());
        }
        for (String id : Arrays.asList("a", "missing")) {
            RoomStatement exists = RoomStatement.acquire(1, "SELECT EXISTS(SELECT * FROM item where itemId = ?)");
            exists.bindString(1, id);
            // EXISTS gives true only for "a", because "missing" was never inserted. The same
            // callable class answers this boolean query with a different third argument.
            assertEquals(id.equals("a"), new ItemQueryCallable2(items, exists, 1).call());
        }
        db.close();
    }

    @Test
    public void aDownloadedFileGetsItsLocalCopyAndAFinishedRequestIsDeleted() throws Exception {
        KafkaRoomDatabase_Impl db = open(RuntimeEnvironment.getApplication(), null);
        FileLookup files = new FileLookup(db);
        files.insertAll(Arrays.asList(file("a", "item", "01.mp3", 1L)));
        File downloaded = new File("a", "item", "Item title", 1L, "01.mp3", "01.mp3", "mp3", null, null, "VBR MP3",
                "https://host/01.mp3", null, null, null, "file:///downloads/01.mp3");
        assertEquals(1, new MultiTableStatement(db, 1).handle(downloaded));
        RoomStatement query = RoomStatement.acquire(1, "select * from File where itemId = ? ORDER BY name");
        query.bindString(1, "item");
        assertEquals(Arrays.asList(downloaded), new FileQueryCallable(files, query, 5).call());

        // This is a second, separate database, initialised directly instead of through open.
        DownloadDatabase_Impl downloads = new DownloadDatabase_Impl();
        downloads.init(RuntimeEnvironment.getApplication(), null, true);
        for (int id = 1; id <= 2; id++) {
            // Two request rows with ids 1 and 2 are inserted, with every column given by position.
            downloads.getOpenDatabase().execSQL("INSERT INTO requests VALUES (" + id + ", 'ns', 'url', 'file" + id
                    + "', 0, 0, '{}', 0, 0, 0, 0, 0, 0, NULL, 0, 0, 1, '{}', 0, 0)");
        }
        DownloadInfo finished = new DownloadInfo();
        finished.setId(1);
        // Only the id of finished is set, yet the call removes one row. The cursor then shows that
        // row 1 is gone and only row 2 is left.
        assertEquals(1, new MultiTableStatement(downloads, 0).handle(finished));
        try (android.database.Cursor left = downloads.getOpenDatabase().query("SELECT _id FROM requests")) {
            assertTrue(left.moveToFirst());
            assertEquals(2, left.getInt(0));
            assertEquals(1, left.getCount());
        }
    }
}
