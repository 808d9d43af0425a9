/*
 * Room data-access object for DownloadRequest rows. It holds the database and the insert, update
 * and delete adapters built from it. It also converts the request Type enum to and from its stored
 * text. Both static converters take the DAO only as a receiver and map the names Audio and
 * Playlist in each direction.
 */
package unnamed;

import com.kafka.data.db.KafkaRoomDatabase_Impl;
import com.kafka.data.entities.DownloadRequest;

public final class DownloadRequestDao extends RoomFlows {

    public final JsonConverter __downloadRequestStatusObjectAdapter = new JsonConverter();
    public final KafkaRoomDatabase_Impl __db;
    /** The database, under the names its callers read. */
    public final KafkaRoomDatabase_Impl db;
    public final KafkaRoomDatabase_Impl database;
    public final DownloadRequestInsertAdapter __insertAdapterOfDownloadRequest;
    public final DownloadRequestUpdateAdapter __updateAdapterOfDownloadRequest;
    public final DownloadRequestDeleteAdapter __deleteAdapterOfDownloadRequest;

    /**
     * All three database fields refer to the one instance passed in. The insert and delete
     * adapters also receive this DAO, while the update adapter receives only the database.
     */
    public DownloadRequestDao(final KafkaRoomDatabase_Impl __db) {
        this.__db = __db;
        this.db = __db;
        this.database = __db;
        this.__insertAdapterOfDownloadRequest = new DownloadRequestInsertAdapter(this, __db);
        this.__deleteAdapterOfDownloadRequest = new DownloadRequestDeleteAdapter(this, __db);
        this.__updateAdapterOfDownloadRequest = new DownloadRequestUpdateAdapter(__db, 1);
    }

    /**
     * Maps Audio to "Audio" and Playlist to "Playlist", and throws IllegalArgumentException for
     * any other constant. The getClass() call throws NullPointerException if the DAO is null. A
     * null type fails in the switch with NullPointerException.
     */
    public static String typeToString(DownloadRequestDao downloadRequestDao, DownloadRequest.Type type) {
        downloadRequestDao.getClass();
        String str;
        switch (type) {
            case Audio:
                str = "Audio";
                break;
            case Playlist:
                str = "Playlist";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
        return str;
    }

    /**
     * Inverse of typeToString and case-sensitive: "audio" throws IllegalArgumentException, and a
     * null string throws NullPointerException from equals.
     */
    public static DownloadRequest.Type stringToType(DownloadRequestDao downloadRequestDao, String str) {
        downloadRequestDao.getClass();
        if (str.equals("Audio")) {
            return DownloadRequest.Type.Audio;
        }
        if (str.equals("Playlist")) {
            return DownloadRequest.Type.Playlist;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }

}
