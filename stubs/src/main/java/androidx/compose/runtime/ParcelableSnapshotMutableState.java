/*
 * Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState, the mutable state the
 * code's view models hold: the project's SnapshotMutableState (reads and writes observed by the
 * composition), which the activity can also write into a Parcel.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MutationPolicy;
import unnamed.SnapshotMutableState;

public class ParcelableSnapshotMutableState extends SnapshotMutableState implements Parcelable {
    public ParcelableSnapshotMutableState(Object value, MutationPolicy policy) {
        super(value, policy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
    }
}
