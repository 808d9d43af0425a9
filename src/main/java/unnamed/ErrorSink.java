package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** A file preview's view model: its toggled state (ClickActionHandler kind 11 flips it). */
public class ErrorSink extends BaseViewModel {
    public final ParcelableSnapshotMutableState toggleState = ThreadLocalPool.mutableStateOf(false, SharedObjects.structuralPolicy);
}
