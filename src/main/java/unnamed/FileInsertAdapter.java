/*
 * Writes File entities to the File table with one INSERT OR REPLACE statement of fifteen
 * placeholders. bind fills the placeholders from the entity's fields in column order. The required
 * text columns take bindString directly. The optional text columns go through bindNullable, and
 * size gets either a long or a null.
 */
package unnamed;

import com.kafka.data.entities.File;

/** Inserts File rows, replacing a row with the same fileId. */
public final class FileInsertAdapter extends EntityInsertAdapter {
    public FileInsertAdapter(StatementDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The column order here fixes the index that each bind call must use, so adding or moving
        // a column means changing both places.
        return "INSERT OR REPLACE INTO `File` (`fileId`,`itemId`,`itemTitle`,`size`,`name`,`title`,`extension`,`creator`,`time`,`format`,`playbackUrl`,`readerUrl`,`downloadUrl`,`coverImage`,`localUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        File file = (File) entity;
        statement.bindString(1, file.getFileId());
        statement.bindString(2, file.getItemId());
        bindNullable(statement, 3, file.getItemTitle());
        // getSize returns a boxed Long, so without this check unboxing a null size would throw
        // NullPointerException.
        if (file.getSize() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, file.getSize());
        }
        statement.bindString(5, file.getName());
        statement.bindString(6, file.getTitle());
        bindNullable(statement, 7, file.getExtension());
        bindNullable(statement, 8, file.getCreator());
        bindNullable(statement, 9, file.getTime());
        statement.bindString(10, file.getFormat());
        bindNullable(statement, 11, file.getPlaybackUrl());
        bindNullable(statement, 12, file.getReaderUrl());
        bindNullable(statement, 13, file.getDownloadUrl());
        bindNullable(statement, 14, file.getCoverImage());
        bindNullable(statement, 15, file.getLocalUri());
    }

    /**
     * Binds SQL NULL for a null value and the text otherwise, so a null string never reaches
     * bindString.
     */
    private static void bindNullable(SqlStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
