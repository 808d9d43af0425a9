/*
 * Stand-in for androidx.compose.runtime.snapshots.StateRecord: the project's state record base
 * (unnamed.Chainable) under the name and the two members, create and assign, that record
 * classes written against it override.
 */
package androidx.compose.runtime.snapshots;

import unnamed.Chainable;

public abstract class StateRecord extends Chainable {
    /** A new record of the same kind. */
    public abstract StateRecord create();

    /** Copies the value of value into this record. */
    public abstract void assign(StateRecord value);

    @Override
    public Chainable copy() {
        return create();
    }

    @Override
    public void setNext(Chainable chainable) {
        assign((StateRecord) chainable);
    }
}
