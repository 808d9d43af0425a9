package unnamed

class StateCollector(
    private val holder: ValueHolder,
    private val owner: FlowOwner,
) : suspend ((LongWrapper) -> Unit) -> Unit {
    override suspend fun invoke(onState: (LongWrapper) -> Unit) {
        // Reports each state until a terminal one is reached; a missing channel yields null and ends the loop.
        while (true) {
            val state = holder.value
            // NoneState and EmptyState end the loop; states that are not LongWrapper are skipped
            // without being reported.
            if (state is NoneState || state is EmptyState) return
            if (state is LongWrapper) {
                onState(state)
            }
            val channel = owner.channel
            holder.value = channel?.receive()
            if (channel == null) return
        }
    }
}
