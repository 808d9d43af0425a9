package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** A mutable state flow of one value (the files screen's count of loads under way). */
class MutableValueFlow(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** Sets the value (when expected is given, only while the value is expected). */
    fun updateState(expected: Any?, value: Any?) {
        if (expected == null) this.value = value else compareAndSet(expected, value)
    }
}

/** A state flow seen through a mapping: kind 1, whether a count of loads is above zero (loading). */
class FlowAdapter(private val state: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
        state.map { (it as Int) > 0 }.distinctUntilChanged().collect(collector)
}

/** The archive as the files screen's view model holds it. */
class InternetArchiveClient(@JvmField val repository: ArchiveRepository)

/** The files screen's downloads: the source's list, observed whatever the params. */
class FlowInteractor(@JvmField val source: Flow<*>) : SubjectInteractor(1) {
    override fun mapToFlow(params: Any?): Any? = source
}

/** A list that does not change. */
class PersistentItemList(items: List<Any?>) : List<Any?> by items

/** Loading's states (the files screen starts idle). */
enum class LoadingStatus { IDLE }

/**
 * The files screen's state: the item's title, its downloads, its files by name, those of the
 * chosen format, the formats to choose from (each once, then "all"), loading, and the downloads
 * warning from Remote Config.
 */
open class ItemDetailUiState(
    @JvmField val title: String,
    @JvmField val downloads: List<*>,
    @JvmField val files: List<*>,
    @JvmField val filteredFiles: List<*>,
    @JvmField val formats: List<*>,
    @JvmField val isLoading: Boolean,
    @JvmField val downloadsWarning: String?,
) {
    /** The list's notice (the downloads warning; empty for none) and its rows (the files of the chosen format), as ViewStateListLambda reads them. */
    @JvmField val message: String = downloadsWarning ?: ""
    @JvmField val items: List<*> = filteredFiles

    /** The state before anything is loaded: no formats yet. */
    @Suppress("UNUSED_PARAMETER")
    constructor(title: String, downloads: List<*>, files: List<*>, filteredFiles: List<*>, status: LoadingStatus, isLoading: Boolean, downloadsWarning: String?) :
        this(title, downloads, files, filteredFiles, emptyList<Any?>(), isLoading, downloadsWarning)

    override fun equals(other: Any?): Boolean = other is ItemDetailUiState && title == other.title && downloads == other.downloads &&
        files == other.files && filteredFiles == other.filteredFiles && formats == other.formats && isLoading == other.isLoading &&
        downloadsWarning == other.downloadsWarning

    override fun hashCode(): Int = listOf(title, downloads, files, filteredFiles, formats, isLoading, downloadsWarning).hashCode()
}

/** The files screen's state as FilterFilesFunction makes it from its sources. */
class FilterFilesResult(title: String, downloads: List<*>, files: List<*>, filteredFiles: List<*>, formats: PersistentItemList, isLoading: Boolean,
                        downloadsWarning: String?) : ItemDetailUiState(title, downloads, files, filteredFiles, formats, isLoading, downloadsWarning)
