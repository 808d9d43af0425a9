package unnamed;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

/** Copies between the download manager's requests and stored downloads. */
public final class DocumentMapper {
    private DocumentMapper() {
    }

    /** An encoded Firestore document: the plain map a document reference's set takes. */
    public static final class EncodedData {
        public final java.util.Map<String, Object> data;

        EncodedData(java.util.Map<String, Object> data) {
            this.data = data;
        }
    }

    /** The encoder's map (string keys, plain values) as the data a document is set to. */
    @SuppressWarnings("unchecked")
    public static EncodedData toEncodedData(java.util.Map<?, ?> encoded) {
        return new EncodedData((java.util.Map<String, Object>) encoded);
    }

    /**
     * Fills a stored download from a request. Its id is derived from the file and the URL as
     * enqueueing derives it (file hash + 31 * URL hash).
     */
    public static void mapRequest(Request request, DownloadInfo info) {
        info.setUrl(request.url);
        info.setFile(request.t);
        info.setId(request.t.hashCode() + request.url.hashCode() * 31);
        info.setDownloadOnEnqueue(request.getDownloadOnEnqueue());
    }

    /**
     * A file's download as the screens show it: its state with the percent done, and the sizes
     * when known ("Downloading 45%", "1024 KB / 2048 KB").
     */
    public static void showDownloadInfo(FileDownloadInfo downloadInfo, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-1390427419);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(downloadInfo) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String state = downloadInfo.status.name().charAt(0) + downloadInfo.status.name().substring(1).toLowerCase(java.util.Locale.US);
            SearchContentKt.node(composer, RowPolicies.DEFAULT, ModifierCompanion.INSTANCE);
            SearchContentKt.text(composer, state + " " + Math.round(downloadInfo.progress * 100f) + "%", ModifierCompanion.INSTANCE);
            if (downloadInfo.sizeStatus != null) {
                SearchContentKt.text(composer, downloadInfo.sizeStatus, ModifierCompanion.INSTANCE);
            }
            composer.end(true);
        }
        RecomposeScopeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2) (nc, ignored) -> {
                showDownloadInfo(downloadInfo, (ComposeComposer) nc, ComposableContent3.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** An indeterminate linear progress bar in the colours. */
    public static void ProgressBar(Modifier modifier, long color, long trackColor, ComposeComposer composer, int changed) {
        IndicatorComposables.linearIndicator(0f, 0, 0, 0, color, trackColor, composer, modifier);
    }

    /** A dialog's content in a box with the modifier (dismissing is the dialog host's). */
    public static void DialogContent(Modifier modifier, kotlin.jvm.functions.Function0 onDismiss, ComposableContent3 content, ComposeComposer composer, int changed) {
        SearchContentKt.node(composer, null, modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** Logs the error under the tag (the player's Log.e). */
    public static void logError(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }

    /** A list row holding its content; a click runs onClick. */
    public static void listItem(Modifier modifier, kotlin.jvm.functions.Function0 onClick, ComposableContent3 content, ComposeComposer composer, int changed) {
        SearchContentKt.node(composer, RowPolicies.DEFAULT, androidx.compose.foundation.a.e(7, onClick, modifier == null ? ModifierCompanion.INSTANCE : modifier, null, false));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
