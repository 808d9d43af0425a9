/*
 * Prunes stale entries from a captured object-to-int table when invoked with a scope owner. It
 * acts only when the state's version still equals the captured generation, the captured table
 * equals state.derived, and the owner is a ScopeOwnerImpl; otherwise it returns at once. An entry
 * is stale when its stored int differs from that generation. Each stale entry is dropped from the
 * owner's observations, from its derived states if no observation still refers to it, from the
 * state's dependency tracker, and finally from the table itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EntryRemovalAction extends Lambda implements Function1 {
    public final RecomposeScopeState map;
    public final int generation;
    public final ObjectIntTable slots;

    public EntryRemovalAction(RecomposeScopeState map, int generation, ObjectIntTable slots) {
        super(1);
        this.map = map;
        this.generation = generation;
        this.slots = slots;
    }

    @Override
    public final Object invoke(Object arg) {
        ScopeOwner owner = (ScopeOwner)arg;
        RecomposeScopeState state = this.map;
        int version = state.version;
        int generation = this.generation;
        if(version == generation) {
            ObjectIntTable tracked = state.derived;
            ObjectIntTable slots = this.slots;
            if(Intrinsics.areEqual(slots, tracked) && owner instanceof ScopeOwnerImpl) {
                long[] metadata = slots.metadata;
                // length is the index of the last metadata word the scan visits; for a three-word
                // metadata array the loop reads words 0 and 1.
                int length = metadata.length - 2;
                if(length >= 0) {
                    int i2 = 0;
                    while(true) {
                        long j = metadata[i2];
                        // Skips groups of eight slots that hold no entries
                        if((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // Full groups scan 8 slots. The last group (i2 == length) scans 7, and
                            // that group also ends the outer loop through the i3 != 8 test.
                            int i3 = 8 - (~(i2 - length) >>> 31);
                            for(int i4 = 0; i4 < i3; ++i4) {
                                // Only slots whose control byte has its high bit clear are
                                // visited; j shifts by one byte per slot.
                                if((j & 255L) < 128L) {
                                    int i5 = (i2 << 3) + i4;
                                    Object value = slots.keys[i5];
                                    // The owner bookkeeping runs first, and the slot is removed
                                    // only after it.
                                    boolean stale = slots.values[i5] != generation;
                                    if(stale) {
                                        ScopeOwnerImpl record = (ScopeOwnerImpl)owner;
                                        record.observations.removeScope(value, state);
                                        if(value instanceof DerivedState) {
                                            DerivedState derivedState = (DerivedState)value;
                                            if(!((ValueObserver)record.observations.entries).contains(derivedState)) {
                                                record.derivedStates.removeState(derivedState);
                                            }
                                            ValueObserver dependencyTracker = state.dependencyTracker;
                                            if(dependencyTracker != null) {
                                                dependencyTracker.remove(value);
                                            }
                                        }
                                    }
                                    // Removal works on the table while the scan keeps using the
                                    // local copy j, so clearing this slot does not change which
                                    // slots of this group are still visited.
                                    if(stale) {
                                        slots.removeAt(i5);
                                    }
                                }
                                j >>= 8;
                            }
                            if(i3 != 8) {
                                break;
                            }
                        }
                        if(i2 == length) {
                            break;
                        }
                        ++i2;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
