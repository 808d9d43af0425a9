package unnamed

/** Item detail's play: the item's audio files as the player's queue (the player's album of the item). */
class FlowThreeHolder(@JvmField val queueController: MediaQueueController) {
    operator fun invoke(itemId: String) = PlaybackActions.playAlbum(queueController, itemId)
}
