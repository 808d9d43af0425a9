package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

/** A lazy grid's scroll position: the index of its first visible item. */
public final class GridScrollPosition {
    public final ParcelableSnapshotMutableIntState indexState = new ParcelableSnapshotMutableIntState(0);
}
