/*
 * Holds what an item detail screen displays: the item and its creator's items, favourite and
 * loading flags, download state, call-to-action text, and theme, summary and reader options. The
 * longer constructor also sets the mutable message. equals, hashCode and toString leave message
 * out, so two states that differ only in message compare equal. isFullScreenLoading logs its
 * inputs at debug level, and showsProgress relies on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.kafka.data.entities.DownloadItem;
import com.kafka.data.entities.ItemDetail;

public final class ItemDetailViewState {
    public final String borrowableBookMessage;
    public final String ctaText;
    public final DownloadItem downloadItem;
    public final boolean isDynamicThemeEnabled;
    public final boolean isFavorite;
    public final boolean isLoading;
    public final boolean isSummaryEnabled;
    public final ItemDetail itemDetail;
    public final CreatorItems itemsByCreator;
    public final boolean useOnlineReader;
    /** What the screen tells the user about the item (why it could not be loaded), or null. */
    public String message;

    /**
     * borrowableBookMessage is checked for null before any field is set, so passing null throws
     * and no state is built. The other reference arguments may be null. message stays null with
     * this constructor.
     */
    public ItemDetailViewState(boolean isFavorite, ItemDetail itemDetail, CreatorItems itemsByCreator, boolean isLoading, DownloadItem downloadItem, String str, boolean isDynamicThemeEnabled, String borrowableBookMessage, boolean isSummaryEnabled, boolean z) {
        Intrinsics.checkParameterIsNotNull(borrowableBookMessage, "borrowableBookMessage");
        this.isFavorite = isFavorite;
        this.itemDetail = itemDetail;
        this.itemsByCreator = itemsByCreator;
        this.isLoading = isLoading;
        this.downloadItem = downloadItem;
        this.ctaText = str;
        this.isDynamicThemeEnabled = isDynamicThemeEnabled;
        this.borrowableBookMessage = borrowableBookMessage;
        this.isSummaryEnabled = isSummaryEnabled;
        this.useOnlineReader = z;
    }

    /**
     * Runs the ten-argument constructor first, then sets message, which is the only field that can
     * change after construction.
     */
    public ItemDetailViewState(boolean isFavorite, ItemDetail itemDetail, CreatorItems itemsByCreator, boolean isLoading, DownloadItem downloadItem, String ctaText, boolean isDynamicThemeEnabled, String borrowableBookMessage, boolean isSummaryEnabled, boolean useOnlineReader, String message) {
        this(isFavorite, itemDetail, itemsByCreator, isLoading, downloadItem, ctaText, isDynamicThemeEnabled, borrowableBookMessage, isSummaryEnabled, useOnlineReader);
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    /** Whether the cover is shown behind the content (the screen's colours follow it). */
    public final boolean getShowCover() {
        return this.isDynamicThemeEnabled;
    }

    /** The screen's progress indicator: loading with no item yet. */
    public final boolean showsProgress() {
        return isFullScreenLoading();
    }

    /** Whether the reader opens online (ActionLambda3's name for useOnlineReader). */
    public final boolean isOnline() {
        return this.useOnlineReader;
    }

    public final boolean isFullScreenLoading() {
        LogSink logger3 = AppLogger.logger;
        logger3.getClass();
        // The log line is built only when the sink's cached level orders at or before Debug, so
        // the string concatenation is skipped at higher levels.
        if (((LogSinkConfig) logger3.state).cachedState.compareTo(LogLevel.Debug) <= 0) {
            logger3.log(LogLevel.Debug, "isFullScreenLoading " + this.isLoading + " " + this.itemDetail, null);
        }
        // Example: isLoading true with itemDetail null gives true. Once an item is present, this
        // returns false even while isLoading stays true.
        return this.isLoading && this.itemDetail == null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemDetailViewState)) {
            return false;
        }
        ItemDetailViewState itemDetailViewState = (ItemDetailViewState) obj;
        // Compares the ten constructor fields in declaration order; message is not compared.
        return this.isFavorite == itemDetailViewState.isFavorite && Intrinsics.areEqual(this.itemDetail, itemDetailViewState.itemDetail) && Intrinsics.areEqual(this.itemsByCreator, itemDetailViewState.itemsByCreator) && this.isLoading == itemDetailViewState.isLoading && Intrinsics.areEqual(this.downloadItem, itemDetailViewState.downloadItem) && Intrinsics.areEqual(this.ctaText, itemDetailViewState.ctaText) && this.isDynamicThemeEnabled == itemDetailViewState.isDynamicThemeEnabled && Intrinsics.areEqual(this.borrowableBookMessage, itemDetailViewState.borrowableBookMessage) && this.isSummaryEnabled == itemDetailViewState.isSummaryEnabled && this.useOnlineReader == itemDetailViewState.useOnlineReader;
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields as equals, with multiplier 31, using BooleanHash.combine and
        // ErrorUtil.mix for the flags and borrowableBookMessage; a null reference adds 0.
        int hashFavorite = Boolean.hashCode(this.isFavorite) * 31;
        ItemDetail itemDetail = this.itemDetail;
        int hashDetail = (hashFavorite + (itemDetail == null ? 0 : itemDetail.hashCode())) * 31;
        CreatorItems creatorItems = this.itemsByCreator;
        int combined = BooleanHash.combine((hashDetail + (creatorItems == null ? 0 : creatorItems.hashCode())) * 31, 31, this.isLoading);
        DownloadItem downloadItem = this.downloadItem;
        int hashDownload = (combined + (downloadItem == null ? 0 : downloadItem.hashCode())) * 31;
        String str = this.ctaText;
        return Boolean.hashCode(this.useOnlineReader) + BooleanHash.combine(ErrorUtil.mix(BooleanHash.combine((hashDownload + (str != null ? str.hashCode() : 0)) * 31, 31, this.isDynamicThemeEnabled), 31, this.borrowableBookMessage), 31, this.isSummaryEnabled);
    }

    @Override
    public final String toString() {
        return "ItemDetailViewState(isFavorite=" + this.isFavorite + ", itemDetail=" + this.itemDetail + ", itemsByCreator=" + this.itemsByCreator + ", isLoading=" + this.isLoading + ", downloadItem=" + this.downloadItem + ", ctaText=" + this.ctaText + ", isDynamicThemeEnabled=" + this.isDynamicThemeEnabled + ", borrowableBookMessage=" + this.borrowableBookMessage + ", isSummaryEnabled=" + this.isSummaryEnabled + ", useOnlineReader=" + this.useOnlineReader + ")";
    }
}
