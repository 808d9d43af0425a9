package unnamed;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

// Tracks interactions that are still in progress; the state is true while any remain.
public final class ListStateEmitter implements PV {

    public final int kind;
    public final Sy0 state;
    public final ArrayList items;

    public ListStateEmitter(ArrayList items, Sy0 state, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // kind picks which pair of start and end event types is tracked; every branch then
        // publishes the same list-not-empty flag.
        switch (this.kind) {
            case 0: {
                Sa0 event = (Sa0) o;
                if (event instanceof aX) {
                    this.items.add(event);
                } else if (event instanceof bX) {
                    // An end event removes the entry held in its field a rather than the end event
                    // itself.
                    this.items.remove(((bX) event).a);
                }
                // Recomputed after every event, even one of neither type, so the state always
                // matches the list's current size.
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return tq1.a;
            }
            case 1: {
                Sa0 event = (Sa0) o;
                if (event instanceof J40) {
                    this.items.add(event);
                } else if (event instanceof K40) {
                    this.items.remove(((K40) event).a);
                }
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return tq1.a;
            }
            default: {
                Sa0 event = (Sa0) o;
                if (event instanceof iQ0) {
                    this.items.add(event);
                } else if (event instanceof jQ0) {
                    this.items.remove(((jQ0) event).a);
                } else if (event instanceof hQ0) {
                    this.items.remove(((hQ0) event).a);
                }
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return tq1.a;
            }
        }
    }
}
