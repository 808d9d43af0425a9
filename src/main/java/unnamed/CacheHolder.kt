package unnamed

/** A cache's entry slot: the lock it is read under, its key, and whether it is in use. */
class CacheHolder(@JvmField val lock: Any, @JvmField val key: Any) {
    var inUse = false
        private set

    fun setInUse(value: Boolean) {
        inUse = value
    }
}

/** A cache's entries by id, read under this lock. */
class LockHolder {
    private val entries = HashMap<Int, CachedEntry>()

    fun find(id: Int): CachedEntry? = entries[id]
}

class CacheKey(@JvmField val id: Int)

/** A cached value. */
class CachedEntry(@JvmField val value: Any?)

/** A cached entry handed out. */
class CachedResult(@JvmField val entry: CachedEntry)
