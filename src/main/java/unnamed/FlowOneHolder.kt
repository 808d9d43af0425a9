package unnamed

import com.kafka.data.entities.ItemDetail

/** Item detail's fetch: the item's metadata and files from the archive into the database (ItemDetail, File). */
class FlowOneHolder(@JvmField val repository: ArchiveRepository) {
    suspend operator fun invoke(itemId: String): ItemDetail = repository.updateItemDetail(itemId)
}
