package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A source of interactions (presses, drags) that components emit and others collect: a shared
 * flow with room for 16 events that drops the oldest when full, so tryEmit never fails.
 */
public final class ProviderListener {
    private final MutableSharedFlow<Event> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public Flow<Event> getInteractions() {
        return this.interactions;
    }

    public boolean tryEmit(Event interaction) {
        return this.interactions.tryEmit(interaction);
    }
}
