/*
 * Writes one key, timestamp and value record through a pooled statement taken from the helper,
 * running the update inside a database transaction and returning Unit when done.
 */
package unnamed;

import kotlin.Unit;

import com.kafka.data.db.KafkaRoomDatabase_Impl;

import java.util.concurrent.Callable;

public final class UpdateRecordTask implements Callable {
    public final PlaybackNotificationHelper database;

    public final String key;

    public final long timestamp;

    public final String value;

    public UpdateRecordTask(PlaybackNotificationHelper playbackNotificationHelper, String key, long timestamp, String value) {
        super();
        this.database = playbackNotificationHelper;
        this.key = key;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final Object call() {
        PlaybackNotificationHelper helper = this.database;
        TransactionalDatabase db = (KafkaRoomDatabase_Impl) helper.target;
        SharedStatement statementPool = (DownloadRequestUpdateAdapter) helper.value;
        // The statement is acquired before binding and handed back in the outer finally, so it
        // returns to the pool even when the transaction or the update throws.
        SqliteStatementWrapper statement = statementPool.acquire();
        statement.bindString(1, this.key);
        statement.bindLong(2, this.timestamp);
        statement.bindString(3, this.value);
        try {
            db.startTransaction();
            try {
                statement.update();
                // Reached only if update() returned normally; finishTransaction below runs either
                // way.
                db.markSuccessful();
            } finally {
                db.finishTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
        return Unit.INSTANCE;
    }
}
