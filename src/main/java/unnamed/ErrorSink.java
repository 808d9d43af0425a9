package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** A file preview's view model: its toggled state (ClickActionHandler kind 11 flips it), the file's text. */
public class ErrorSink extends BaseViewModel {
    /** The recent texts whose local copy the preview reads. */
    public final RecentTextDao texts;
    public final kotlinx.coroutines.flow.MutableStateFlow<FilePreviewState> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new FilePreviewState(null));

    /** The downloader whose delete(fileId) the preview's DeleteFileUseCase runs. */
    public final SubscriptionHolder downloader;

    public ErrorSink(RecentTextDao texts, SubscriptionHolder downloader) {
        this.texts = texts;
        this.downloader = downloader;
    }

    public final ParcelableSnapshotMutableState toggleState = ThreadLocalPool.mutableStateOf(false, SharedObjects.structuralPolicy);
    /** The last error the preview reported (ExceptionReportingCoroutine hands it in through sink). */
    public final ParcelableSnapshotMutableState errorState = ThreadLocalPool.mutableStateOf(null, SharedObjects.structuralPolicy);
    public final java.util.function.Consumer<Object> sink = errorState::setValue;
}
