package unnamed

/**
 * Item detail's play: the item's audio files as the player's queue (the player's album of the
 * item). The player is got when first played: making it connects to the player's service.
 */
class FlowThreeHolder(private val player: () -> MediaQueueController) {
    val queueController: MediaQueueController by lazy(player)

    operator fun invoke(itemId: String) = PlaybackActions.playAlbum(queueController, itemId)
}
