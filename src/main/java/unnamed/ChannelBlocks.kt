package unnamed

/** Holds a channel that a ChannelBlock's action runs on (runChained). */
class ChannelHolder(@JvmField val channel: Any?)

/** A suspending action on a channel. */
class ChannelBlock(@JvmField val action: suspend (Any?) -> Unit)
