package unnamed

/** The fields ReaderStateApplier copies, one by kind, into a [ReaderSink]. */
class ReaderSource(
    val id: String?,
    @JvmField val title: String?,
    @JvmField val path: String?,
    @JvmField val info: Info,
    @JvmField val enabled: Boolean,
    @JvmField val loaded: Boolean,
    @JvmField val position: Int,
    @JvmField val message: String?,
) {
    /** Holds the source's [SourceInfo] as [data]. */
    class Info(@JvmField val data: Any?)
}

/** What ReaderStateApplier copies a [ReaderSource]'s field into. */
interface ReaderSink {
    fun setId(id: String?)
    fun setTitle(title: String?)
    fun setPath(path: String?)
    fun setFilePath(path: String?)
    fun setInfo(info: SourceInfo?)
    fun setEnabled(enabled: Boolean)
    fun setPosition(position: Int, loaded: Boolean)
    fun setOffset(offset: Int)
    fun setMessage(message: String?)
}

/** A [ReaderSource]'s info (no member is used). */
class SourceInfo
