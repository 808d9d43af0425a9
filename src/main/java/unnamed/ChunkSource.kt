package unnamed

/** A scatter set's slots as ChunkScanCollector scans them: a control byte per slot (below 0x80: full) packed eight to a word, and the slots' elements. */
class ChunkSource(@JvmField val words: LongArray, @JvmField val chunks: Array<Any?>)

/** The slot a scan is at (the element just yielded). */
class ChunkBuffer {
    @JvmField
    var index = -1
}
