package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** A view model whose state names one of its item's files (read as a snapshot flow: ClickActionHandler kind 5). */
public abstract class ItemStateViewModel extends BaseViewModel {
    public ParcelableSnapshotMutableState itemState;
}
