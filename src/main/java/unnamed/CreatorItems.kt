package unnamed

import com.kafka.data.entities.Item

/** Items by the same creator as the item on screen (its own left out): item detail's "more by" row. */
data class CreatorItems(@JvmField val creator: String, @JvmField val items: List<Item>)
