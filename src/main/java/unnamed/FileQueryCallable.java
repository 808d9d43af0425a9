/*
 * Reads rows carrying the file columns through a prepared query and turns each into a File entity.
 * The kind fixed at construction picks the result shape (one File or null for kinds 0 and 1, an
 * ArrayList of File otherwise), whether the read is wrapped in a transaction, and when the query
 * is released. Every branch opens a cursor through QueryRunner.query, resolves column indexes by
 * name once, maps rows the same way and closes the cursor in a finally block; finalize completes
 * the release for the kinds that skip it in call().
 */
package unnamed;

import android.database.Cursor;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.File;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FileQueryCallable implements Callable {
  /**
   * Selects the branch in both call() and finalize(), so the two switches must agree: moving a
   * kind between release groups in only one of them leads to the query being released twice or
   * never.
   */
  public final int kind;

  /**
   * Only its database field is read, as the database the query runs against.
   */
  public final FileLookup dao;

  /**
   * Released by this class, either at the end of call() or in finalize() depending on kind.
   */
  public final RoomStatement query;

  public FileQueryCallable(FileLookup dao, RoomStatement query, int kind) {
    super();
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  // kind 0 and 1 read a single row, the others read every row; 2 and 3 run inside a transaction.
  // Kinds 1, 2 and 5+ release the query right after use, the others release it in finalize().
  @Override
  public final Object call() {
    // Each case returns from inside its try block; the finally blocks still run after the return
    // value has been computed.
    switch (this.kind) {
      case 0: {
        // The cursor comes from running the bound query on the dao's database; the try starts
        // right after, so the cursor is closed on every path, including a failure while resolving
        // a column index.
        Cursor cursor = QueryRunner.query(dao.database, this.query);
        try {
          // Indexes are looked up by column name once, before any row is read, so row reads are
          // positional and do not depend on the column order of the query.
          int fileIdColumn = CursorColumns.indexOrThrow("fileId", cursor);
          int itemIdColumn = CursorColumns.indexOrThrow("itemId", cursor);
          int itemTitleColumn = CursorColumns.indexOrThrow("itemTitle", cursor);
          int sizeColumn = CursorColumns.indexOrThrow("size", cursor);
          int nameColumn = CursorColumns.indexOrThrow("name", cursor);
          int titleColumn = CursorColumns.indexOrThrow("title", cursor);
          int extensionColumn = CursorColumns.indexOrThrow("extension", cursor);
          int creatorColumn = CursorColumns.indexOrThrow("creator", cursor);
          int timeColumn = CursorColumns.indexOrThrow("time", cursor);
          int formatColumn = CursorColumns.indexOrThrow("format", cursor);
          int playbackUrlColumn = CursorColumns.indexOrThrow("playbackUrl", cursor);
          int readerUrlColumn = CursorColumns.indexOrThrow("readerUrl", cursor);
          int downloadUrlColumn = CursorColumns.indexOrThrow("downloadUrl", cursor);
          int coverImageColumn = CursorColumns.indexOrThrow("coverImage", cursor);
          int localUriColumn = CursorColumns.indexOrThrow("localUri", cursor);
          File file = null;
          // moveToFirst returns false on an empty result, leaving file null, so this kind returns
          // null when no row matches; only the first row is mapped even if the query returns
          // several.
          if (cursor.moveToFirst()) {
            // fileId, itemId, name, title and format are read without an isNull check, so each row
            // is assumed to carry values for them; the other ten columns map SQL NULL to Java
            // null.
            String fileId = cursor.getString(fileIdColumn);
            String itemId = cursor.getString(itemIdColumn);
            String itemTitle = cursor.isNull(itemTitleColumn) ? null : cursor.getString(itemTitleColumn);
            // The isNull test keeps a missing size as null; getLong alone would turn a SQL NULL
            // into 0, making an unknown size look like an empty file.
            Long size = cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn));
            String name = cursor.getString(nameColumn);
            String title = cursor.getString(titleColumn);
            String extension = cursor.isNull(extensionColumn) ? null : cursor.getString(extensionColumn);
            String creator = cursor.isNull(creatorColumn) ? null : cursor.getString(creatorColumn);
            String time = cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn);
            String format = cursor.getString(formatColumn);
            String playbackUrl = cursor.isNull(playbackUrlColumn) ? null : cursor.getString(playbackUrlColumn);
            String readerUrl = cursor.isNull(readerUrlColumn) ? null : cursor.getString(readerUrlColumn);
            String downloadUrl = cursor.isNull(downloadUrlColumn) ? null : cursor.getString(downloadUrlColumn);
            String coverImage = cursor.isNull(coverImageColumn) ? null : cursor.getString(coverImageColumn);
            String localUri = cursor.isNull(localUriColumn) ? null : cursor.getString(localUriColumn);
            // Argument order follows the File constructor: fileId, itemId, itemTitle, size, name,
            // title, extension, creator, time, format, then playbackUrl, readerUrl, downloadUrl,
            // coverImage and localUri. Most are String, so a swapped pair still compiles.
            file = new File(fileId, itemId, itemTitle, size, name, title, extension, creator, time, format,
                playbackUrl, readerUrl, downloadUrl, coverImage, localUri);
          }
          return file;
        } finally {
          // Only the cursor is closed here; this kind keeps the query until finalize, so a second
          // call() still has it to run.
          cursor.close();
        }
      }
      case 1: {
        KafkaRoomDatabase_Impl database = dao.database;
        RoomStatement query = this.query;
        // Same single-row mapping as kind 0, differing only in releasing the query as soon as the
        // cursor is done.
        Cursor cursor = QueryRunner.query(database, query);
        try {
          int fileIdColumn = CursorColumns.indexOrThrow("fileId", cursor);
          int itemIdColumn = CursorColumns.indexOrThrow("itemId", cursor);
          int itemTitleColumn = CursorColumns.indexOrThrow("itemTitle", cursor);
          int sizeColumn = CursorColumns.indexOrThrow("size", cursor);
          int nameColumn = CursorColumns.indexOrThrow("name", cursor);
          int titleColumn = CursorColumns.indexOrThrow("title", cursor);
          int extensionColumn = CursorColumns.indexOrThrow("extension", cursor);
          int creatorColumn = CursorColumns.indexOrThrow("creator", cursor);
          int timeColumn = CursorColumns.indexOrThrow("time", cursor);
          int formatColumn = CursorColumns.indexOrThrow("format", cursor);
          int playbackUrlColumn = CursorColumns.indexOrThrow("playbackUrl", cursor);
          int readerUrlColumn = CursorColumns.indexOrThrow("readerUrl", cursor);
          int downloadUrlColumn = CursorColumns.indexOrThrow("downloadUrl", cursor);
          int coverImageColumn = CursorColumns.indexOrThrow("coverImage", cursor);
          int localUriColumn = CursorColumns.indexOrThrow("localUri", cursor);
          File file = null;
          if (cursor.moveToFirst()) {
            String fileId = cursor.getString(fileIdColumn);
            String itemId = cursor.getString(itemIdColumn);
            String itemTitle = cursor.isNull(itemTitleColumn) ? null : cursor.getString(itemTitleColumn);
            Long size = cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn));
            String name = cursor.getString(nameColumn);
            String title = cursor.getString(titleColumn);
            String extension = cursor.isNull(extensionColumn) ? null : cursor.getString(extensionColumn);
            String creator = cursor.isNull(creatorColumn) ? null : cursor.getString(creatorColumn);
            String time = cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn);
            String format = cursor.getString(formatColumn);
            String playbackUrl = cursor.isNull(playbackUrlColumn) ? null : cursor.getString(playbackUrlColumn);
            String readerUrl = cursor.isNull(readerUrlColumn) ? null : cursor.getString(readerUrlColumn);
            String downloadUrl = cursor.isNull(downloadUrlColumn) ? null : cursor.getString(downloadUrlColumn);
            String coverImage = cursor.isNull(coverImageColumn) ? null : cursor.getString(coverImageColumn);
            String localUri = cursor.isNull(localUriColumn) ? null : cursor.getString(localUriColumn);
            file = new File(fileId, itemId, itemTitle, size, name, title, extension, creator, time, format,
                playbackUrl, readerUrl, downloadUrl, coverImage, localUri);
          }
          return file;
        } finally {
          // Both run whether mapping succeeded or threw, and the release comes after the cursor
          // has been closed.
          cursor.close();
          query.release();
        }
      }
      case 2: {
        RoomStatement query = this.query;
        TransactionalDatabase database = dao.database;
        // The transaction is opened before the query runs, so the count, the row loop and
        // markSuccessful all happen inside it; finishTransaction sits in the outermost finally so
        // it is reached even if the query itself fails.
        database.startTransaction();
        try {
          Cursor cursor = QueryRunner.query(database, query);
          try {
            int fileIdColumn = CursorColumns.indexOrThrow("fileId", cursor);
            int itemIdColumn = CursorColumns.indexOrThrow("itemId", cursor);
            int itemTitleColumn = CursorColumns.indexOrThrow("itemTitle", cursor);
            int sizeColumn = CursorColumns.indexOrThrow("size", cursor);
            int nameColumn = CursorColumns.indexOrThrow("name", cursor);
            int titleColumn = CursorColumns.indexOrThrow("title", cursor);
            int extensionColumn = CursorColumns.indexOrThrow("extension", cursor);
            int creatorColumn = CursorColumns.indexOrThrow("creator", cursor);
            int timeColumn = CursorColumns.indexOrThrow("time", cursor);
            int formatColumn = CursorColumns.indexOrThrow("format", cursor);
            int playbackUrlColumn = CursorColumns.indexOrThrow("playbackUrl", cursor);
            int readerUrlColumn = CursorColumns.indexOrThrow("readerUrl", cursor);
            int downloadUrlColumn = CursorColumns.indexOrThrow("downloadUrl", cursor);
            int coverImageColumn = CursorColumns.indexOrThrow("coverImage", cursor);
            int localUriColumn = CursorColumns.indexOrThrow("localUri", cursor);
            // getCount sizes the list to the number of rows up front, so adding every row never
            // grows the backing array.
            ArrayList list = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0; an
            // empty result skips the loop and returns an empty list, never null.
            while (cursor.moveToNext()) {
              String fileId = cursor.getString(fileIdColumn);
              String itemId = cursor.getString(itemIdColumn);
              String itemTitle = cursor.isNull(itemTitleColumn) ? null : cursor.getString(itemTitleColumn);
              Long size = cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn));
              String name = cursor.getString(nameColumn);
              String title = cursor.getString(titleColumn);
              String extension = cursor.isNull(extensionColumn) ? null : cursor.getString(extensionColumn);
              String creator = cursor.isNull(creatorColumn) ? null : cursor.getString(creatorColumn);
              String time = cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn);
              String format = cursor.getString(formatColumn);
              String playbackUrl = cursor.isNull(playbackUrlColumn) ? null : cursor.getString(playbackUrlColumn);
              String readerUrl = cursor.isNull(readerUrlColumn) ? null : cursor.getString(readerUrlColumn);
              String downloadUrl = cursor.isNull(downloadUrlColumn) ? null : cursor.getString(downloadUrlColumn);
              String coverImage = cursor.isNull(coverImageColumn) ? null : cursor.getString(coverImageColumn);
              String localUri = cursor.isNull(localUriColumn) ? null : cursor.getString(localUriColumn);
              list.add(new File(fileId, itemId, itemTitle, size, name, title, extension, creator, time, format,
                  playbackUrl, readerUrl, downloadUrl, coverImage, localUri));
            }
            // Reached only after every row was mapped; an exception in the loop skips it, and
            // finishTransaction then ends the transaction without it being marked successful.
            database.markSuccessful();
            return list;
          } finally {
            // These run before the outer finally, so the cursor is closed and the query released
            // while the transaction is still open.
            cursor.close();
            query.release();
          }
        } finally {
          database.finishTransaction();
        }
      }
      case 3: {
        TransactionalDatabase database = dao.database;
        // Differs from kind 2 only in leaving the query held after the call.
        database.startTransaction();
        try {
          Cursor cursor = QueryRunner.query(database, this.query);
          try {
            int fileIdColumn = CursorColumns.indexOrThrow("fileId", cursor);
            int itemIdColumn = CursorColumns.indexOrThrow("itemId", cursor);
            int itemTitleColumn = CursorColumns.indexOrThrow("itemTitle", cursor);
            int sizeColumn = CursorColumns.indexOrThrow("size", cursor);
            int nameColumn = CursorColumns.indexOrThrow("name", cursor);
            int titleColumn = CursorColumns.indexOrThrow("title", cursor);
            int extensionColumn = CursorColumns.indexOrThrow("extension", cursor);
            int creatorColumn = CursorColumns.indexOrThrow("creator", cursor);
            int timeColumn = CursorColumns.indexOrThrow("time", cursor);
            int formatColumn = CursorColumns.indexOrThrow("format", cursor);
            int playbackUrlColumn = CursorColumns.indexOrThrow("playbackUrl", cursor);
            int readerUrlColumn = CursorColumns.indexOrThrow("readerUrl", cursor);
            int downloadUrlColumn = CursorColumns.indexOrThrow("downloadUrl", cursor);
            int coverImageColumn = CursorColumns.indexOrThrow("coverImage", cursor);
            int localUriColumn = CursorColumns.indexOrThrow("localUri", cursor);
            ArrayList list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              String fileId = cursor.getString(fileIdColumn);
              String itemId = cursor.getString(itemIdColumn);
              String itemTitle = cursor.isNull(itemTitleColumn) ? null : cursor.getString(itemTitleColumn);
              Long size = cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn));
              String name = cursor.getString(nameColumn);
              String title = cursor.getString(titleColumn);
              String extension = cursor.isNull(extensionColumn) ? null : cursor.getString(extensionColumn);
              String creator = cursor.isNull(creatorColumn) ? null : cursor.getString(creatorColumn);
              String time = cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn);
              String format = cursor.getString(formatColumn);
              String playbackUrl = cursor.isNull(playbackUrlColumn) ? null : cursor.getString(playbackUrlColumn);
              String readerUrl = cursor.isNull(readerUrlColumn) ? null : cursor.getString(readerUrlColumn);
              String downloadUrl = cursor.isNull(downloadUrlColumn) ? null : cursor.getString(downloadUrlColumn);
              String coverImage = cursor.isNull(coverImageColumn) ? null : cursor.getString(coverImageColumn);
              String localUri = cursor.isNull(localUriColumn) ? null : cursor.getString(localUriColumn);
              list.add(new File(fileId, itemId, itemTitle, size, name, title, extension, creator, time, format,
                  playbackUrl, readerUrl, downloadUrl, coverImage, localUri));
            }
            // As in kind 2, success is marked only once the whole list is built.
            database.markSuccessful();
            return list;
          } finally {
            cursor.close();
          }
        } finally {
          // Runs after the cursor is closed; the query itself is left for finalize.
          database.finishTransaction();
        }
      }
      case 4: {
        // No transaction here: a plain read returning every row as a list, with the query kept
        // until finalize.
        Cursor cursor = QueryRunner.query(dao.database, this.query);
        try {
          int fileIdColumn = CursorColumns.indexOrThrow("fileId", cursor);
          int itemIdColumn = CursorColumns.indexOrThrow("itemId", cursor);
          int itemTitleColumn = CursorColumns.indexOrThrow("itemTitle", cursor);
          int sizeColumn = CursorColumns.indexOrThrow("size", cursor);
          int nameColumn = CursorColumns.indexOrThrow("name", cursor);
          int titleColumn = CursorColumns.indexOrThrow("title", cursor);
          int extensionColumn = CursorColumns.indexOrThrow("extension", cursor);
          int creatorColumn = CursorColumns.indexOrThrow("creator", cursor);
          int timeColumn = CursorColumns.indexOrThrow("time", cursor);
          int formatColumn = CursorColumns.indexOrThrow("format", cursor);
          int playbackUrlColumn = CursorColumns.indexOrThrow("playbackUrl", cursor);
          int readerUrlColumn = CursorColumns.indexOrThrow("readerUrl", cursor);
          int downloadUrlColumn = CursorColumns.indexOrThrow("downloadUrl", cursor);
          int coverImageColumn = CursorColumns.indexOrThrow("coverImage", cursor);
          int localUriColumn = CursorColumns.indexOrThrow("localUri", cursor);
          // For an empty result this yields an empty list of capacity 0.
          ArrayList list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String fileId = cursor.getString(fileIdColumn);
            String itemId = cursor.getString(itemIdColumn);
            String itemTitle = cursor.isNull(itemTitleColumn) ? null : cursor.getString(itemTitleColumn);
            Long size = cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn));
            String name = cursor.getString(nameColumn);
            String title = cursor.getString(titleColumn);
            String extension = cursor.isNull(extensionColumn) ? null : cursor.getString(extensionColumn);
            String creator = cursor.isNull(creatorColumn) ? null : cursor.getString(creatorColumn);
            String time = cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn);
            String format = cursor.getString(formatColumn);
            String playbackUrl = cursor.isNull(playbackUrlColumn) ? null : cursor.getString(playbackUrlColumn);
            String readerUrl = cursor.isNull(readerUrlColumn) ? null : cursor.getString(readerUrlColumn);
            String downloadUrl = cursor.isNull(downloadUrlColumn) ? null : cursor.getString(downloadUrlColumn);
            String coverImage = cursor.isNull(coverImageColumn) ? null : cursor.getString(coverImageColumn);
            String localUri = cursor.isNull(localUriColumn) ? null : cursor.getString(localUriColumn);
            list.add(new File(fileId, itemId, itemTitle, size, name, title, extension, creator, time, format,
                playbackUrl, readerUrl, downloadUrl, coverImage, localUri));
          }
          // No markSuccessful here because this kind opens no transaction.
          return list;
        } finally {
          cursor.close();
        }
      }
      default: {
        // Every kind above 4, and any negative kind, lands here: a list read without a transaction
        // that releases the query when done.
        KafkaRoomDatabase_Impl database = dao.database;
        RoomStatement query = this.query;
        Cursor cursor = QueryRunner.query(database, query);
        try {
          int fileIdColumn = CursorColumns.indexOrThrow("fileId", cursor);
          int itemIdColumn = CursorColumns.indexOrThrow("itemId", cursor);
          int itemTitleColumn = CursorColumns.indexOrThrow("itemTitle", cursor);
          int sizeColumn = CursorColumns.indexOrThrow("size", cursor);
          int nameColumn = CursorColumns.indexOrThrow("name", cursor);
          int titleColumn = CursorColumns.indexOrThrow("title", cursor);
          int extensionColumn = CursorColumns.indexOrThrow("extension", cursor);
          int creatorColumn = CursorColumns.indexOrThrow("creator", cursor);
          int timeColumn = CursorColumns.indexOrThrow("time", cursor);
          int formatColumn = CursorColumns.indexOrThrow("format", cursor);
          int playbackUrlColumn = CursorColumns.indexOrThrow("playbackUrl", cursor);
          int readerUrlColumn = CursorColumns.indexOrThrow("readerUrl", cursor);
          int downloadUrlColumn = CursorColumns.indexOrThrow("downloadUrl", cursor);
          int coverImageColumn = CursorColumns.indexOrThrow("coverImage", cursor);
          int localUriColumn = CursorColumns.indexOrThrow("localUri", cursor);
          ArrayList list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String fileId = cursor.getString(fileIdColumn);
            String itemId = cursor.getString(itemIdColumn);
            String itemTitle = cursor.isNull(itemTitleColumn) ? null : cursor.getString(itemTitleColumn);
            Long size = cursor.isNull(sizeColumn) ? null : Long.valueOf(cursor.getLong(sizeColumn));
            String name = cursor.getString(nameColumn);
            String title = cursor.getString(titleColumn);
            String extension = cursor.isNull(extensionColumn) ? null : cursor.getString(extensionColumn);
            String creator = cursor.isNull(creatorColumn) ? null : cursor.getString(creatorColumn);
            String time = cursor.isNull(timeColumn) ? null : cursor.getString(timeColumn);
            String format = cursor.getString(formatColumn);
            String playbackUrl = cursor.isNull(playbackUrlColumn) ? null : cursor.getString(playbackUrlColumn);
            String readerUrl = cursor.isNull(readerUrlColumn) ? null : cursor.getString(readerUrlColumn);
            String downloadUrl = cursor.isNull(downloadUrlColumn) ? null : cursor.getString(downloadUrlColumn);
            String coverImage = cursor.isNull(coverImageColumn) ? null : cursor.getString(coverImageColumn);
            String localUri = cursor.isNull(localUriColumn) ? null : cursor.getString(localUriColumn);
            list.add(new File(fileId, itemId, itemTitle, size, name, title, extension, creator, time, format,
                playbackUrl, readerUrl, downloadUrl, coverImage, localUri));
          }
          return list;
        } finally {
          cursor.close();
          // Release is in finally, so a failed read also releases the query.
          query.release();
        }
      }
    }
  }

  /**
   * Called by the garbage collector rather than by this code, so for kinds 0, 3 and 4 the release
   * happens at an unpredictable time after the last call(); those kinds return without calling
   * super.finalize(), which only the default branch reaches.
   */
  @Override
  public void finalize() throws Throwable {
    switch (this.kind) {
      case 0:
        this.query.release();
        return;
      case 3:
        this.query.release();
        return;
      case 4:
        this.query.release();
        return;
      // Kinds 1, 2 and any other value released their query in call(), so nothing is released
      // here.
      default:
        super.finalize();
        return;
    }
  }
}
