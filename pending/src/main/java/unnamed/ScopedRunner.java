/*
 * Runs one of seven zero-argument actions picked by kind, casting the single target object to
 * whatever type that action needs. Kind 0 flushes the pending change notifications of a
 * StateObserver. The other kinds forward to a Thunk, clear a running flag, hand back the target,
 * open an input connection on a view, release a Host, or bump a counter. Because the cast depends
 * on kind, a target of the wrong type fails with ClassCastException only when invoke runs, not at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.view.inputmethod.BaseInputConnection;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class ScopedRunner extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke; 0 to 5 have their own cases and any other value falls to the
     * counter branch.
     */
    public final int kind;
    public final Object target;

    public ScopedRunner(Object target, int kind) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch(this.kind) {
            case 0: {
                // The outer loop repeats the whole flush while drainChanges reports more work, so
                // changes queued during one pass are notified in a later pass.
                do {
                    StateObserver observer = (StateObserver)this.target;
                    // Holding the scopeMaps lock keeps the maps stable during the scan, and the
                    // flag below stops a reentrant call on the same thread from starting a second
                    // flush.
                    synchronized(observer.scopeMaps) {
                        if(!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                ObjectVector scopeMaps = observer.scopeMaps;
                                int size = scopeMaps.size;
                                if(size > 0) {
                                    Object[] content = scopeMaps.content;
                                    int i = 0;
                                    do {
                                        ScopeMap scopeMap = (ScopeMap)content[i];
                                        ObjectSet invalidated = scopeMap.invalidated;
                                        Object[] elements = invalidated.elements;
                                        long[] metadata = invalidated.metadata;
                                        // With fewer than two metadata words there is no group to
                                        // scan, and the map is only cleared.
                                        int lastGroup = metadata.length - 2;
                                        if(lastGroup >= 0) {
                                            int group = 0;
                                            while(true) {
                                                long word = metadata[group];
                                                // skip groups whose slots are all empty or deleted
                                                if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Before the last group, group - lastGroup is
                                                    // negative, so ~ makes it nonnegative and the shift
                                                    // gives 0, and 8 slots are read. At the last group
                                                    // ~0 is -1 and the shift gives 1, so only 7 slots
                                                    // are read, and the break below then ends the scan.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for(int slot = 0; slot < slots; slot++) {
                                                        // a full slot holds an element
                                                        if((word & 0xffL) < 128L) {
                                                            // Each group covers 8 elements, so group 2, slot 3
                                                            // reads elements[19].
                                                            Object element = elements[(group << 3) + slot];
                                                            scopeMap.onChanged.invoke(element);
                                                        }
                                                        // Shifting brings the next slot's metadata byte into
                                                        // the low 8 bits.
                                                        word >>= 8;
                                                    }
                                                    if(slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if(group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Clearing after the callbacks means each invalidated
                                        // element is notified once per flush.
                                        invalidated.clear();
                                        i++;
                                    } while(i < size);
                                }
                            } finally {
                                // Resetting the flag in finally lets a later flush run even if a
                                // callback threw.
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while(StateObserver.drainChanges((StateObserver)this.target));
                return Unit.INSTANCE;
            }
            case 1: {
                return ((Thunk)this.target).invoke();
            }
            // Only isRunning is cleared; nothing else is touched.
            case 2: {
                ((RunState)this.target).isRunning = false;
                return Unit.INSTANCE;
            }
            case 3: {
                // Returns the target object itself.
                return ((ValueBox)this.target);
            }
            case 4: {
                // The false argument makes a connection that is not a full editor.
                return new BaseInputConnection(((InputHost)this.target).view, false);
            }
            case 5: {
                Host host = (Host)this.target;
                // The pending callback is dropped before the release steps, and this branch always
                // reports true.
                host.pendingCallback = null;
                HostUtils.release(host);
                LogUtils.invalidateHost(host);
                HostRefresh.refresh(host);
                return Boolean.TRUE;
            }
            default: {
                Counter counter = (Counter)this.target;
                int expected = counter.expected;
                ParcelableSnapshotMutableIntState state = counter.state;
                // The bump happens only if the state still holds the expected value. With expected
                // 3, a state of 3 becomes 4, while a state of 4 stays 4.
                if(expected == state.getIntValue()) {
                    state.setIntValue(state.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
