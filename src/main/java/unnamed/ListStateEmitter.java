/*
 * Flow collector that keeps a list of start events for one interaction type and writes into a
 * MutableState whether that list is non-empty after every emitted event. kind picks which event
 * types count as start and end; any other event leaves the list alone but still rewrites the
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

// Tracks interactions that are still in progress; the state is true while any remain.
public final class ListStateEmitter implements FlowCollector {

    public final int kind;
    public final MutableState state;
    public final ArrayList items;

    public ListStateEmitter(ArrayList items, MutableState state, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // An end event removes the start event it carries. For example, gaining focus A, then B,
        // then losing A leaves [B] and the state stays true; losing B then empties the list and
        // sets false.
        switch (this.kind) {
            case 0: {
                Event event = (Event) o;
                if (event instanceof FocusGained) {
                    this.items.add(event);
                } else if (event instanceof FocusLost) {
                    this.items.remove(((FocusLost) event).a);
                }
                // The state is set after every event, even an unrelated one, so it can be
                // rewritten with an unchanged value.
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return Unit.INSTANCE;
            }
            case 1: {
                Event event = (Event) o;
                if (event instanceof HoverEnter) {
                    this.items.add(event);
                } else if (event instanceof HoverExit) {
                    this.items.remove(((HoverExit) event).a);
                }
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return Unit.INSTANCE;
            }
            default: {
                Event event = (Event) o;
                // The default kind treats AddTrackEvent as the start and accepts two end wrappers,
                // removing their value or provider respectively.
                if (event instanceof AddTrackEvent) {
                    this.items.add(event);
                } else if (event instanceof ForwardingWrapper) {
                    this.items.remove(((ForwardingWrapper) event).value);
                } else if (event instanceof ProviderWrapper) {
                    this.items.remove(((ProviderWrapper) event).provider);
                }
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                return Unit.INSTANCE;
            }
        }
    }
}
