/*
 * Runs the given block against the receiver's channel.
 */
package unnamed

suspend fun ChannelHolder.runChained(block: ChannelBlock) {
    block.action(channel)
}
