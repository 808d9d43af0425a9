package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Builds the app's analytics events; the tracker hands it to each event block. */
public final class LogBuilder {
    /** The event of a creator opened from a screen ({@code source}: "homepage", "item_detail", "summary"). */
    public static Pair entryOf(String source) {
        return new Pair("open_creator", MapsKt.mapOf(new Pair("source", source)));
    }

    /** The event of an item shared from a screen ({@code source}: "reader"). */
    public static Pair create(String itemId, String source) {
        return new Pair("share_item", MapsKt.mapOf(new Pair("item_id", itemId), new Pair("source", source)));
    }

    /** The event of an item opened from a screen ({@code source}: "item_detail"); the third value is not used. */
    public static Pair buildEvent(String itemId, String source, Object unused) {
        return new Pair("open_item", MapsKt.mapOf(new Pair("item_id", itemId), new Pair("source", source)));
    }

    /** The same event under ConfigBlockAction's name. */
    public static Pair text(String source) {
        return entryOf(source);
    }

    /** The same event under ColorSchemeMapper's name. */
    public static Pair named(String source) {
        return entryOf(source);
    }
}
