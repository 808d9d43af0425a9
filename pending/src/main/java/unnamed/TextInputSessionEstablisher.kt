/*
 * Starts a text input session for a node after checking that it is attached. It resolves the
 * node's owner and layout locals, and rejects the call when the session key has a provided value.
 * It then hands the request to the host view. Both functions return Nothing.
 */
package unnamed

object TextInputSessionEstablisher {
    val sessionContext = LocalKey(DefaultValueFactory.instance)

    suspend fun establishSession(tj: InputNode, o: SessionRequest): Nothing {
        if (!(tj as AttachableNode).node.isAttached) {
            throw IllegalArgumentException("establishTextInputSession called from an unattached node")
        }
        val ph = NodeLookup.requireOwner(tj)
        val locals = NodeLookup.requireLayoutNode(tj).localMap as LocalMap
        // A provided value for this key cannot be used here.
        if (Locals.read(locals, sessionContext) != null) {
            throw ClassCastException()
        }
        requestInputSession(ph, o)
    }

    suspend fun requestInputSession(ph: InputSessionHost, o: SessionRequest): Nothing {
        (ph as ComposeHostView).startInputSession(o)
    }
}
