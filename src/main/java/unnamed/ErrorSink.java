package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** A file preview's view model: its toggled state (ClickActionHandler kind 11 flips it). */
public class ErrorSink extends BaseViewModel {
    public final ParcelableSnapshotMutableState toggleState = ThreadLocalPool.mutableStateOf(false, SharedObjects.structuralPolicy);
    /** The last error the preview reported (ExceptionReportingCoroutine hands it in through sink). */
    public final ParcelableSnapshotMutableState errorState = ThreadLocalPool.mutableStateOf(null, SharedObjects.structuralPolicy);
    public final java.util.function.Consumer<Object> sink = errorState::setValue;
}
