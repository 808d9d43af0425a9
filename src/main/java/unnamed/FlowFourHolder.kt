package unnamed

import com.kafka.data.entities.Item
import com.kafka.data.model.ArchiveQuery
import com.kafka.data.model.byCreator

/** Item detail's fetch of the creator's items from the archive into the Item table. */
class FlowFourHolder(@JvmField val repository: ArchiveRepository) {
    suspend operator fun invoke(creator: String): List<Item> = repository.updateQuery(ArchiveQuery().byCreator(creator))
}
