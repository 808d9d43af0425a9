package unnamed

/**
 * Ends a map structure of [ValueEncoder] (kind 24): the flat list of keys and values becomes the
 * encoder's value as a map, key to value, in order.
 */
class MapListFinisher(private val kind: Int, private val encoder: ValueEncoder, private val list: List<Any?>) : () -> Unit {
    override fun invoke() {
        encoder.value = list.chunked(2).associate { (key, value) -> key to value }
    }
}
