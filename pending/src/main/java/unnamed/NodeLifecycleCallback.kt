/*
 * A lifecycle callback whose apply casts the value held by its helper argument to tv and calls i
 * on it; DEFAULT uses 0, 0, 3.
 */
package unnamed

class NodeLifecycleCallback(first: Int, second: Int, third: Int) : LifecycleBase(first, second, third) {

    override fun apply(nodeContext: NodeContext, v: PlaybackNotificationHelper, position: Position, applier: Um) {
        (v.getValue() as tv).i()
    }

    companion object {
        @JvmField
        val DEFAULT: NodeLifecycleCallback = NodeLifecycleCallback(0, 0, 3)
    }
}
