/*
 * Wraps one untyped holder whose contents depend on an integer tag, and forwards each interface
 * call to that holder through a cast, so a caller must only call methods that match the tag the
 * object was built with. The constructors fill the holder: the tag-only one picks a list, an
 * atomic counter, a scatter map, an executor or a keyed store, while the others wrap animation,
 * view, view-model or data-producer objects. Two groups of helpers work on the holder as data: an
 * integer list kept as a max-heap by add and removeMax, and a scatter map whose values turn into
 * ValueSet objects when a key gets more than one value. The other methods delegate file lookups,
 * profile-install logging, pointer bookkeeping, and keyboard and focus handling.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import com.kafka.data.entities.File
import com.kafka.data.entities.isPlayable
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicLong
import androidx.collection.MutableScatterMap
import kotlinx.coroutines.flow.Flow

/**
 * Holds one object whose role is chosen by [tag]; each constructor sets up the matching object.
 */
open class TaggedHolder(
    var holder: Any?,
    val tag: Int
) : DataSource, VectorAnimation, CorruptionHandling, FloatSpecSource, InstallDiagnostics, AudioDataSource {

    /**
     * Tag 11 leaves holder null. Any tag not listed gets an ArrayPool on API 28 and up, and a
     * SchemeUtils below that. The tags matched here overwrite the null passed to the primary
     * constructor.
     */
    constructor(tag: Int) : this(null, tag) {
        when (tag) {
            2 -> holder = KeyedStore(null)
            4 -> holder = ArrayList<Int>()
            10 -> holder = AtomicLong()
            11 -> {
            }
            12 -> holder = MutableScatterMap<Any?, Any?>()
            14 -> holder = Executors.newSingleThreadExecutor()
            else -> holder = if (Build.VERSION.SDK_INT >= 28) ArrayPool(4) else SchemeUtils(19)
        }
    }

    constructor(fling: FlingConfig) : this(null, 18) {
        holder = FlingDecay(DecayDefaults.DEFAULT, fling)
    }

    constructor(produceNewData: NewDataProducer) : this(null, 9) {
        holder = produceNewData
    }

    constructor(view: View) : this(null, 17) {
        // From API 30 the holder is an ImeVisibilityController. Below API 30 it is a nested tag-16
        // TaggedHolder whose own holder is the View, which is the type hideKeyboard and
        // requestFocusSafely cast to.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ImeVisibilityController(view, 16)
            controller.view = view
            holder = controller
        } else {
            holder = TaggedHolder(view, 16)
        }
    }

    constructor(store: ModelStore, factory: ModelFactory, defaultCreationExtras: ModelExtras) : this(null, 23) {
        val provider = ViewModelProviderImpl(store, factory, defaultCreationExtras)
        holder = provider
    }

    /**
     * With no vector, the spec source is a tag-20 TaggedHolder whose get returns its FloatVector2
     * for every index. In both cases the four evaluate methods forward to the
     * VectorizedAnimationSpecImpl built here.
     */
    constructor(damping: Float, stiffness: Float, vector: AnimVector?) : this(null, 22) {
        val source: FloatSpecSource =
            if (vector != null) TypedVector(damping, stiffness, vector) else TaggedHolder(damping, stiffness)
        holder = VectorizedAnimationSpecImpl(source)
    }

    constructor(damping: Float, stiffness: Float) : this(null, 20) {
        holder = FloatVector2(damping, stiffness)
    }

    /**
     * Returns false for every tag.
     */
    override fun isAvailable(): Boolean {
        return false
    }

    override fun evaluateLong(initial: AnimVector, target: AnimVector, velocity: AnimVector): Long {
        return (holder as VectorizedAnimationSpecImpl).evaluateLong(initial, target, velocity)
    }

    /**
     * Each code maps to a message name. A code with no branch, such as 0 or 9, keeps the empty
     * message but is still logged and passed to the receiver.
     */
    override fun onResultCode(code: Int, data: Serializable?) {
        var message: String = ""
        if (code == 1) {
            message = "RESULT_INSTALL_SUCCESS"
        } else if (code == 2) {
            message = "RESULT_ALREADY_INSTALLED"
        } else if (code == 3) {
            message = "RESULT_UNSUPPORTED_ART_VERSION"
        } else if (code == 4) {
            message = "RESULT_NOT_WRITABLE"
        } else if (code == 5) {
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
        } else if (code == 6) {
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
        } else if (code == 7) {
            message = "RESULT_IO_EXCEPTION"
        } else if (code == 8) {
            message = "RESULT_PARSE_EXCEPTION"
        } else if (code == 10) {
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
        } else if (code == 11) {
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        // Codes 6, 7 and 8 log at error level with data cast to Throwable, so for these codes data
        // must be an exception or null. Every other code logs at debug level without data.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }

        (holder as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Wraps the transform in a TransformStep before calling the holder's own updateData, so the
     * holder must itself be a DataSource.
     */
    override suspend fun updateData(transform: DataTransform): Any? {
        val step = TransformStep(transform, null)
        return (holder as DataSource).updateData(step)
    }

    override fun evaluateAt(time: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector {
        return (holder as VectorizedAnimationSpecImpl).evaluateAt(time, initial, target, velocity)
    }

    override fun invoke(corruption: StoreCorruption): Any? {
        return (holder as NewDataProducer).invoke(corruption)
    }

    /**
     * The index is ignored. Tag 20 returns the FloatVector2, and any other tag returns the holder
     * cast to FloatSpec.
     */
    override fun get(index: Int): FloatSpec {
        return when (tag) {
            20 -> holder as FloatVector2
            else -> holder as FloatSpec
        }
    }

    override fun getData(): Flow<Any?> {
        return (holder as DataSource).getData()
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun evaluateAtFrame(time: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector {
        return (holder as VectorizedAnimationSpecImpl).evaluateAtFrame(time, initial, target, velocity)
    }

    override fun evaluateVector(initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector {
        return (holder as VectorizedAnimationSpecImpl).evaluateVector(initial, target, velocity)
    }

    /** Inserts into the max-heap, skipping a value already at the top or at the end. */
    fun add(value: Int) {
        // Heap rule: list[0] is the largest value and each parent is at least as large as its
        // children. The early return only catches a duplicate at the root or in the last slot, so
        // an equal value deeper in the list is still added.
        val list = holder as MutableList<Int>

        if (list.isNotEmpty() && (list[0] == value || list[list.size - 1] == value)) {
            return
        }
        // Sift up, e.g. [9,5,7] plus 8: index 3 has parent ((4 ushr 1) - 1) = 1, and 5 < 8 moves 5
        // down. Index 1 has parent 0, and 9 >= 8 stops the loop, giving [9,8,7,5].
        var index = list.size
        list.add(value)
        while (index > 0) {
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = list[parent]
            if (value <= parentValue) {
                break
            }
            list[index] = parentValue
            index = parent
        }

        // The value is written once, into the hole left by the last shift.
        list[index] = value
    }

    /**
     * A second distinct value under a key does not replace the first; both are kept in a ValueSet.
     */
    fun put(key: Any?, value: Any?) {
        val map = holder as MutableScatterMap<Any?, Any?>
        // A negative index means the key is new and holds the bitwise inverse of a free slot. A
        // non-negative index is the slot of the existing key.
        val index = map.findInsertIndex(key)
        val isNew = index < 0
        val oldValue = if (isNew) null else map.values[index]
        var newValue = value

        if (oldValue != null) {
            if (oldValue is ValueSet) {
                oldValue.add(value)
                newValue = oldValue
            } else if (oldValue !== value) {
                val set = ValueSet()
                set.add(oldValue)
                set.add(value)
                newValue = set
            } else {
                newValue = oldValue
            }
        }

        if (isNew) {
            // Inverting the negative index gives the free slot, e.g. -6 becomes 5. The key and
            // value are then written straight into that slot.
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    /**
     * Under the cache's lock, marks the cache in use and looks up the entry by the key's id. The
     * cache is marked in use even when nothing is found. The entry is wrapped after the lock is
     * released.
     */
    fun acquireCached(): CachedResult? {
        val cache = holder as CacheHolder
        val lock = cache.lock as LockHolder
        val entry: CachedEntry? = synchronized(lock) {
            cache.setInUse(true)
            lock.find((cache.key as CacheKey).id)
        }
        return if (entry != null) CachedResult(entry) else null
    }

    /**
     * Returns null when the lookup finds no file.
     */
    suspend fun findRecord(fileId: String): DownloadRecord? {
        val file = (holder as FileLookup).getFile(fileId)
        return file?.toDownloadRecord()
    }

    suspend fun findRecordList(fileId: String): List<DownloadRecord> {
        val file = (holder as FileLookup).getFile(fileId)
        // The result always has exactly one element: the converted file, or DownloadRecord.empty()
        // when no file is found.
        return listOf(file).map {
            if (it != null) {
                it.toDownloadRecord()
            } else {
                DownloadRecord.empty()
            }
        }
    }

    /**
     * Keeps only playable files and, among files that share a title, only the first in lookup
     * order.
     */
    suspend fun findPlayableRecords(query: String): List<DownloadRecord> {
        val files = (holder as FileLookup).findAll(query)
        return files
            .filter { it.isPlayable() }
            .distinctBy { it.title }
            .map { it.toDownloadRecord() }
    }

    /** The player's names for [findRecordsByIds] and [findRecord]; an item's playable files by name. */
    override suspend fun queryFilesByIds(ids: List<String>): List<DownloadRecord> = findRecordsByIds(ids)

    override suspend fun findAudio(id: String): DownloadRecord? = findRecord(id)

    /**
     * Uses the same filtering as loadPlayableUniqueFiles, then converts each file.
     */
    override suspend fun findAlbumItems(albumId: String): List<DownloadRecord> = loadPlayableUniqueFiles(albumId).map { it.toDownloadRecord() }

    /** An item's playable files by name, each track once (the first of its formats). */
    suspend fun loadPlayableUniqueFiles(itemId: String): List<File> =
        (holder as FileLookup).findByItem(itemId).filter { it.isPlayable() }.distinctBy { it.title }

    /**
     * Uses at most the first 990 ids. The IN clause gets one placeholder per id, and the ids are
     * bound from position 1 in list order; e.g. three ids are bound at 1, 2 and 3.
     */
    suspend fun findRecordsByIds(fileIds: List<String>): List<DownloadRecord> {
        val ids = fileIds.take(990)
        val lookup = holder as FileLookup
        val builder = StringBuilder("SELECT * FROM file WHERE fileId IN (")
        val size = ids.size
        QueryPlaceholders.append(size, builder)
        // The query orders by name, but the result is sorted again with FileComparator(14) before
        // conversion.
        val statement = RoomStatement.acquire(size, builder.append(") ORDER BY name").toString())
        var index = 1
        for (id in ids) {
            statement.bindString(index, id)
            index++
        }
        // A new cancellation signal is passed to RoomCoroutines.execute together with the lookup's
        // database and a query callable built on the bound statement.
        val signal = CancellationSignal()
        val callable = FileQueryCallable(lookup, statement, 2)
        val files = RoomCoroutines.execute(lookup.database, true, signal, callable) as Iterable<File>
        return files.sortedWith(FileComparator(14)).map { it.toDownloadRecord() }
    }

    /**
     * Does nothing when holder is null. Otherwise asks the input method service to hide the
     * keyboard for the view's window token.
     */
    open fun hideKeyboard() {
        val view = holder as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Wraps the callback in a TaskCall inside a FutureTask and runs it on the holder's executor.
     * The task is returned so the caller can wait for it or cancel it.
     */
    fun submitTask(context: Context, name: String, callback: Task): FutureTask<*> {
        val job = TaskCall(context, name, callback)
        val task = FutureTask(job)
        (holder as ExecutorService).execute(task)
        return task
    }

    /**
     * For each event entry, pairs its current state with the previous state stored under its id in
     * the holder's KeyedStore. The pairs are collected into a new store keyed by id, while the
     * holder keeps the history between calls.
     */
    fun buildLayoutNodes(event: InputEvent, converter: PositionConverter): LayoutResult {
        val entries = event.entries as ArrayList<InputEntry>
        val changes = KeyedStore(entries.size)

        for (i in 0 until entries.size) {
            val entry = entries[i]
            val previousStore = holder as KeyedStore
            val previous = previousStore.get(entry.id) as PreviousInput?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean

            // First time an id is seen: the previous values copy the current uptime and position,
            // with down set to false.
            if (previous == null) {
                previousUptime = entry.uptime
                previousPosition = entry.position
                previousDown = false
            } else {
                // A stored previous position goes through the converter before it is used.
                previousPosition = converter.toLocal(previous.position)
                previousUptime = previous.uptime
                previousDown = previous.down
            }

            changes.put(
                entry.id,
                NodeSnapshot(
                    entry.id,
                    entry.uptime,
                    entry.position,
                    entry.down,
                    entry.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    entry.type,
                    entry.history,
                    entry.scrollDelta,
                    entry.originalPosition
                )
            )

            // Only an entry that is still down keeps a record, saved with its screen position. A
            // released id is removed, so the next time it appears it is treated as new.
            if (entry.down) {
                previousStore.put(entry.id, PreviousInput(entry.uptime, entry.screenPosition, entry.down))
            } else {
                previousStore.remove(entry.id)
            }
        }

        return LayoutResult(changes, event)
    }

    /**
     * Returns false when the key is missing or the value is not stored under it.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = holder as MutableScatterMap<Any?, Any?>
        val oldValue = map.get(key) ?: return false

        // A set is removed from the map once its last value is gone.
        if (oldValue is ValueSet) {
            val removed = oldValue.remove(value)
            if (removed && oldValue.isEmpty()) {
                map.remove(key)
            }
            return removed
        }

        // A single value is compared with equals here, unlike the identity tests in put and
        // removeFromAll.
        if (oldValue == value) {
            map.remove(key)
            return true
        }

        return false
    }

    /** Walks the map's control bytes and drops [scope] from every occupied slot. */
    fun removeFromAll(scope: Any?) {
        // The metadata holds one Long per group of eight one-byte slots. The scan runs from group
        // 0 up to index size - 2.
        val map = holder as MutableScatterMap<Any?, Any?>
        val metadata = map.metadata
        val lastIndex = metadata.size - 2

        if (lastIndex >= 0) {
            var group = 0

            while (true) {
                var slot = metadata[group]

                // A group that fails this mask test is skipped without reading its bytes.
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // Count is 8 for every group before lastIndex. At group == lastIndex,
                    // (0).inv() ushr 31 is 1, so count is 7.
                    val count = 8 - ((group - lastIndex).inv() ushr 31)

                    for (offset in 0 until count) {
                        // A low byte below 128 marks an occupied slot. Its index is group * 8 +
                        // offset, e.g. group 2 with offset 3 gives 19.
                        if ((slot and 0xffL) < 128L) {
                            val index = (group shl 3) + offset
                            val value = map.values[index]
                            val emptied: Boolean

                            if (value is ValueSet) {
                                value.remove(scope)
                                emptied = value.isEmpty()
                            } else {
                                // A plain value is removed only when it is the very object passed
                                // as scope.
                                emptied = value === scope
                            }

                            if (emptied) {
                                map.removeValueAt(index)
                            }
                        }

                        // Moves to the next slot's byte within the group.
                        slot = slot shr 8
                    }

                    // Only the last group has a count of 7, so this return ends the scan after
                    // that group.
                    if (count != 8) {
                        return
                    }
                }

                if (group == lastIndex) {
                    return
                }
                group++
            }
        }
    }

    /**
     * Returns at once when holder is null.
     */
    open fun requestFocusSafely() {
        val view = holder as View? ?: return
        var target: View?

        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            // For a view that is not a text editor and not in edit mode, focus stays where it is
            // and the currently focused view becomes the target.
            target = view.rootView.findFocus()
        } else {
            view.requestFocus()
            target = view
        }

        // When no view has focus, the root's content view is used instead.
        if (target == null) {
            target = view.rootView.findViewById(android.R.id.content)
        }

        // The ViewAction is posted only if the target's window has focus; otherwise nothing
        // happens.
        if (target != null && target.hasWindowFocus()) {
            target.post(ViewAction(target, 18))
        }
    }

    /** Removes the largest value, together with its duplicates, from the max-heap. */
    fun removeMax(): Int {
        // Returns the root and keeps popping while the new root equals it, so every copy of the
        // maximum is removed in one call.
        val list = holder as MutableList<Int>

        // An empty heap fails through RuntimeChecks.fail before any element is read.
        if (!(list.size > 0)) {
            RuntimeChecks.fail("Set is empty")
            throw NullPointerException()
        }

        val max = list[0]

        while (list.isNotEmpty() && list[0] == max) {
            // The last element moves to the root and sifts down. The children of i are 2i+1 and
            // 2i+2, e.g. index 1 has children 3 and 4, and only indexes below size/2 have a child.
            list[0] = list.last()
            list.removeAt(list.size - 1)
            val size = list.size
            val half = list.size ushr 1
            var index = 0

            while (index < half) {
                val value = list[index]
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = list[left]

                if (right < size) {
                    val rightValue = list[right]

                    // The larger child moves up when it exceeds the value. When the two children
                    // are equal, the left child is chosen.
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            list[index] = rightValue
                            list[right] = value
                            index = right
                            continue
                        }
                        break
                    }
                }

                if (leftValue <= value) {
                    break
                }

                list[index] = leftValue
                list[left] = value
                index = left
            }
        }

        return max
    }
}
