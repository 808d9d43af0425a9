/*
 * One statement adapter covers three tables, chosen by kind: c returns the SQL text and e binds
 * one entity's fields to its ? placeholders. Both switches must agree on kind, and each bind index
 * must match its placeholder's position in the SQL, counted from 1.
 */
package unnamed;

import com.kafka.data.entities.File;
import com.kafka.data.entities.RecentAudioItem;
import com.tonyodev.fetch2.database.DownloadInfo;

public final class MultiTableStatement extends EntityDeletionOrUpdateAdapter {
    // Selects the table: 0 requests, 1 File, otherwise recent_audio
    public final int kind;

    public MultiTableStatement(StatementDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String c() {
        // Any kind other than 0 or 1, for example 5, selects the recent_audio update.
        switch (kind) {
            case 0:
                return "DELETE FROM `requests` WHERE `_id` = ?";
            case 1:
                return "UPDATE OR REPLACE `File` SET `fileId` = ?,`itemId` = ?,`itemTitle` = ?,`size` = ?,`name` = ?,`title` = ?,`extension` = ?,`creator` = ?,`time` = ?,`format` = ?,`playbackUrl` = ?,`readerUrl` = ?,`downloadUrl` = ?,`coverImage` = ?,`localUri` = ? WHERE `fileId` = ?";
            default:
                return "UPDATE OR REPLACE `recent_audio` SET `albumId` = ?,`fileId` = ?,`currentTimestamp` = ?,`duration` = ? WHERE `albumId` = ?";
        }
    }

    @Override
    public final void e(BindableStatement statement, Object entity) {
        // The entity must be the type that kind expects, DownloadInfo, File or RecentAudioItem;
        // any other type fails the cast with a ClassCastException.
        switch (kind) {
            case 0:
                // Only the id is bound, into the single _id placeholder.
                statement.Q(1, ((DownloadInfo) entity).getId());
                return;
            case 1:
                {
                    File file = (File) entity;
                    // Indexes 1 to 15 follow the SET column order and 16 is the WHERE key, so
                    // fileId is bound twice. Nullable columns go through m0 when the getter
                    // returns null; for example, a File with no creator binds index 8 through m0.
                    statement.o(1, file.getFileId());
                    statement.o(2, file.getItemId());
                    if (file.getItemTitle() == null) {
                        statement.m0(3);
                    } else {
                        statement.o(3, file.getItemTitle());
                    }
                    if (file.getSize() == null) {
                        statement.m0(4);
                    } else {
                        // getSize() is nullable here and is bound with Q when present.
                        statement.Q(4, file.getSize());
                    }
                    statement.o(5, file.getName());
                    statement.o(6, file.getTitle());
                    if (file.getExtension() == null) {
                        statement.m0(7);
                    } else {
                        statement.o(7, file.getExtension());
                    }
                    if (file.getCreator() == null) {
                        statement.m0(8);
                    } else {
                        statement.o(8, file.getCreator());
                    }
                    if (file.getTime() == null) {
                        statement.m0(9);
                    } else {
                        statement.o(9, file.getTime());
                    }
                    statement.o(10, file.getFormat());
                    if (file.getPlaybackUrl() == null) {
                        statement.m0(11);
                    } else {
                        statement.o(11, file.getPlaybackUrl());
                    }
                    if (file.getReaderUrl() == null) {
                        statement.m0(12);
                    } else {
                        statement.o(12, file.getReaderUrl());
                    }
                    if (file.getDownloadUrl() == null) {
                        statement.m0(13);
                    } else {
                        statement.o(13, file.getDownloadUrl());
                    }
                    if (file.getCoverImage() == null) {
                        statement.m0(14);
                    } else {
                        statement.o(14, file.getCoverImage());
                    }
                    if (file.getLocalUri() == null) {
                        statement.m0(15);
                    } else {
                        statement.o(15, file.getLocalUri());
                    }
                    statement.o(16, file.getFileId());
                    return;
                }
            default:
                {
                    RecentAudioItem item = (RecentAudioItem) entity;
                    // Four SET columns come before the WHERE key, so albumId is bound at both 1
                    // and 5; the timestamp and duration go through Q.
                    statement.o(1, item.getAlbumId());
                    statement.o(2, item.getFileId());
                    statement.Q(3, item.getCurrentTimestamp());
                    statement.Q(4, item.getDuration());
                    statement.o(5, item.getAlbumId());
                    return;
                }
        }
    }
}
