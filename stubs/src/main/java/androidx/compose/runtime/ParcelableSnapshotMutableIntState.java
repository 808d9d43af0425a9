/*
 * Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableIntState: the project's mutable
 * state holding an int.
 */
package androidx.compose.runtime;

import unnamed.SharedObjects;

public class ParcelableSnapshotMutableIntState extends ParcelableSnapshotMutableState {
    public ParcelableSnapshotMutableIntState(int value) {
        super(value, SharedObjects.structuralPolicy);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    /** The setter under its minified name. */
    public void o(int value) {
        setIntValue(value);
    }
}
