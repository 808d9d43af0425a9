package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.File;

/** The File table's DAO on the app's database. */
public final class FileLookup implements FileDao {
    public final KafkaRoomDatabase_Impl database;
    public final FileInsertAdapter insertAdapter;

    public FileLookup(KafkaRoomDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new FileInsertAdapter(database);
    }

    /** Inserts or replaces the files, in one transaction. */
    public void insertAll(Iterable<File> files) {
        database.startTransaction();
        try {
            insertAdapter.insert(files);
            database.markSuccessful();
        } finally {
            database.finishTransaction();
        }
    }
}
