package unnamed

/**
 * Hands the consumer scope and the stored downstream to ComposeUtils.runWithContext.
 */
class ConsumeJob(private val downstream: Downstream) {
    suspend fun run(value: ConsumerScope) {
        ComposeUtils.runWithContext(value, downstream)
    }
}
