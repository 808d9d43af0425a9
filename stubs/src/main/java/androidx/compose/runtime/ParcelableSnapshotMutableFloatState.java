/*
 * Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableFloatState: the project's mutable
 * state holding a float.
 */
package androidx.compose.runtime;

import unnamed.SharedObjects;

public class ParcelableSnapshotMutableFloatState extends ParcelableSnapshotMutableState {
    public ParcelableSnapshotMutableFloatState(float value) {
        super(value, SharedObjects.structuralPolicy);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }

    /** The setter under its minified name. */
    public void o(float value) {
        setFloatValue(value);
    }
}
