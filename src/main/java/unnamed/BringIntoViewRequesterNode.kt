/*
 * Keeps this node in its requester's a collection: A0 removes it and then adds it again, B0
 * removes it, and a null requester makes both do nothing.
 */
package unnamed

class BringIntoViewRequesterNode : AttachableModifierNode() {
    var requester: BringIntoViewRequesterImpl? = null

    // Re-registers this node with its current requester
    override fun A0() {
        val prev = requester
        prev?.a?.remove(this)
        prev?.a?.add(this)
        requester = prev
    }

    override fun B0() {
        requester?.a?.remove(this)
    }

    override fun x0(): Boolean = false
}
