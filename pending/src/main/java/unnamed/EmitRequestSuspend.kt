package unnamed

/**
 * Forwards the request to the emitter and suspends for as long as send does.
 */
internal suspend fun EmitRequestSuspend(em: Emitter, req: ScopeReceiver): Unit =
    em.send(req)
