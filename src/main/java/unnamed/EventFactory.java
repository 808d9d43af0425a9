package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The analytics events of an item or a file opened from a list. */
public final class EventFactory {
    private EventFactory() {
    }

    /** An item opened from a screen ({@code source}: "downloads", "reading_list"): LogBuilder's open_item. */
    public static Pair itemEvent(String itemId, String source, Object unused) {
        return LogBuilder.buildEvent(itemId, source, unused);
    }

    /** A file's download asked for from a screen ({@code source}: "files"). */
    public static Pair fileEvent(String fileId, String itemId, String source) {
        return new Pair("download_file", MapsKt.mapOf(new Pair("file_id", fileId), new Pair("item_id", itemId), new Pair("source", source)));
    }
}
