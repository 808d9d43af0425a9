package unnamed

/**
 * Records a polymorphic value's discriminator in the map of its class structure (kind 18): the
 * discriminator key maps to the type's serial name.
 */
class MapPutter(private val map: MutableMap<Any?, Any?>, private val kind: Int) : (String, String) -> Unit {
    override fun invoke(discriminator: String, type: String) {
        map[discriminator] = type
    }
}
