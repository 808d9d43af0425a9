/*
 * Awaits the source's deferred flow, then collects it fused through an InnerCollectAction that
 * wraps action.
 */
package unnamed

suspend fun FlowCollectLauncher(source: FlowCollector2, action: Action) {
    val await = Awaits.await( source.deferredFlow, Unit)as FlowFusion
    val innerAction = InnerCollectAction( source, action, null)
    Flows.collectFused(await,
        source.context, source.scope, innerAction)
}
