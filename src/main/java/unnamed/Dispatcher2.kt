/*
 * One class serves many unrelated roles. The integer kind picks the role, and the untyped target
 * field holds the delegate for it. Constructors fill target in one of two ways: either they build
 * a fresh delegate (protobuf info factories, node providers, counters, maps, a state flow, a
 * Bundle) or they wrap an object passed in. Most methods cast target to the type their role needs
 * and forward to it. These cover drawing transforms, protobuf field writers for two output types,
 * media metadata, messenger sends, image-cache keys and lookups, and a compare-and-set state
 * update. A method whose cast does not match this instance's target throws ClassCastException, so
 * callers must only use the methods that fit the kind they constructed.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.util.SparseArray
import coil.memory.MemoryCache
import com.kafka.user.KafkaApplication
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The ImageTarget side is the three onLoad callbacks, and only onLoadSuccess does anything; it
 * needs target to be an ImageOwner.
 */
class Dispatcher2 : StateStore, ImageTarget {
    // Selects the role of this instance; target holds the delegate for that role.
    val kind: Int
    /**
     * Mutable and nullable. It stays null after the (kind, Boolean) constructor, can be null
     * through the (Any?, Int) constructor, and is cleared by takeStream.
     */
    @JvmField var target: Any? = null

    /**
     * Builds the delegate for a fixed set of kinds. Any other value, for example 7, falls to the
     * else branch and gets a ProtoCompositeFactory.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val factory: DatastoreInfoFactory = try {
                    // Any exception raised by the class lookup, the method lookup, the invoke or
                    // the cast sends construction to FALLBACK_FACTORY instead of failing.
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as DatastoreInfoFactory
                } catch (e: Exception) {
                    FALLBACK_FACTORY
                }
                // The generated factory sits ahead of the one chosen above in the array handed to
                // the composite.
                val factories = arrayOf<DatastoreInfoFactory>(DatastoreInfoFactories.generatedFactory, factory)

                val composite = DatastoreCompositeFactory()
                composite.factories = factories
                target = composite
            }
            3 -> {
                // Devices on Android O (API 26) or later get NodeProviderApi26; older ones get
                // NodeProviderApi19. Both providers keep a reference to this instance.
                target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NodeProviderApi26(this)
                } else {
                    NodeProviderApi19(this)
                }
            }
            // Kinds 6, 9, 12, 14, 19 and 25 each start with an empty container. Kind 12 starts its
            // flow at IdleLevelState.idle, which setState treats like a cleared state.
            6 -> target = AtomicInteger(0)
            9 -> target = SharedBuffer()
            12 -> target = ConfigMapper.newStateFlow(IdleLevelState.idle)
            14 -> target = ConcurrentHashMap<Any, Any>(16)
            19 -> target = SparseArray<Any>(10)
            25 -> target = Bundle()
            else -> {
                // Same reflective lookup as kind 2, but for the protobuf types, with
                // DEFAULT_FACTORY as the fallback.
                val factory: ProtoInfoFactory = try {
                    Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as ProtoInfoFactory
                } catch (e: Exception) {
                    DEFAULT_FACTORY
                }
                val factories = arrayOf<ProtoInfoFactory>(ProtoInfoFactories.generatedFactory, factory)

                val composite = ProtoCompositeFactory()
                composite.factories = factories
                target = composite
            }
        }
    }

    /**
     * Sets only the kind, so target stays null until it is assigned through the public field.
     */
    constructor(kind: Int, b: Boolean) {
        this.kind = kind
    }

    /**
     * Wraps any object under any kind; BRADFORD uses this with a float array and kind 0.
     */
    constructor(b: Any?, kind: Int) {
        this.kind = kind
        target = b
    }

    constructor(initializers: AppInitializers) {
        kind = 4
        target = initializers
    }

    constructor(analytics: AnalyticsTracker) {
        kind = 20
        target = analytics
    }

    constructor(fetch: FetchCore) {
        kind = 15
        target = fetch
    }

    /**
     * Only the image loader is stored as target, and both newCacheKey and findCachedBitmap read
     * it.
     */
    constructor(imageLoader: ImageLoaderCore, requestService: ImageRequestService) {
        kind = 27
        target = imageLoader
    }

    /**
     * Kind 10 marks the ProtoOutput variant, which every write method tests. The back-reference
     * set on the output lets writeGroup hand output.writerWrapper to a schema, so nested fields
     * come back through this instance.
     */
    constructor(output: ProtoOutput) {
        kind = 10
        ProtoChecks.checkNotNull(output, "output")
        target = output
        output.writerWrapper = this
    }

    /**
     * Kind 11 is the datastore counterpart. Any kind other than 10 makes the write methods cast
     * target to DatastoreProtoOutput.
     */
    constructor(output: DatastoreProtoOutput) {
        kind = 11
        DatastoreProtoChecks.checkNotNull(output, "output")
        target = output
        output.writerWrapper = this
    }

    /**
     * Clips the holder's current snapshot. The float edges and clipOp are passed through
     * unchanged.
     */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as DrawContextHolder).getSnapshot().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * This and createFragment return null whatever the input.
     */
    fun createEmptyFragment(): NodeInfo? = null

    fun createFragment(id: Int): NodeInfo? = null

    /**
     * Needs target to be the KafkaApplication. The application goes second in the argument list,
     * after the image component factory.
     */
    fun createImageLoader(): AppComponents {
        val b = EmojiInitializer(target as KafkaApplication, 1)
        val factory = ImageComponentFactory(11)
        val first = SharedInstances(20)
        val handler = ComponentHandler(8)
        val second = SharedInstances(21)
        val mapper = ComponentMapper(1)
        val provider = ComponentProvider(2)
        val processor = ComponentProcessor()
        val registry = ComponentRegistry()
        return AppComponents(factory, b, first, handler, second, mapper, provider, processor, registry)
    }

    fun getBuffer(): SharedBuffer = target as SharedBuffer

    /**
     * Two-level lookup: the outer map from kind 14 is keyed by descriptor and holds an inner map
     * keyed by SchemaKey. A miss at either level gives null.
     */
    fun getCachedValue(descriptor: SerialDescriptor, key: SchemaKey): Any? {
        return (target as ConcurrentHashMap<*, *>)
            .get(descriptor)
            ?.let { it as Map<*, *> }
            ?.get(key)
    }

    /**
     * Only the two type strings produce a kind. An audio id that is not found, or an album with no
     * items, gives a key with a null id part; for example, an empty album gives MediaKey(ALBUM,
     * null). Any other type gives the default MediaKey().
     */
    suspend fun loadMediaInfo(request: MediaRequest): MediaKey {
        val type = request.type
        val repository = target as MediaRepository
        val id = request.id
        if (type == "Media.Audio") {
            val entry = repository.findAudio(id) as MediaEntry?
            return MediaKey(MediaKind.AUDIO, entry?.audioKey())
        }
        if (type == "Media.Album") {
            val entries = repository.findAlbumItems(id) as List<*>
            val entry = entries.firstOrNull() as MediaEntry?
            return MediaKey(MediaKind.ALBUM, entry?.albumKey())
        }
        return MediaKey()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadMediaList(request: MediaRequest): List<Any?> {
        val type = request.type
        val repository = target as MediaRepository
        val id = request.id
        if (type == "Media.Audio") {
            val entry = repository.findAudio(id)
            return if (entry != null) listOf(entry) else emptyList()
        }
        // An unknown type yields a one-element default list rather than an empty one, unlike the
        // audio miss above.
        if (type != "Media.Album") {
            return listOf(MediaEntries.defaultEntry())
        }
        return repository.findAlbumItems(id) as List<Any?>
    }

    fun onCommand(id: Int, action: Int, arguments: Bundle?): Boolean = false

    override fun onLoadCancel(drawable: Drawable?) {}

    override fun onLoadStart(drawable: Drawable?) {}

    /**
     * A null drawable still updates the owner, with LoadedState(null).
     */
    override fun onLoadSuccess(drawable: Drawable?) {
        val owner = target as ImageOwner
        val painter = if (drawable != null) owner.toPainter(drawable) else null
        owner.updateState(LoadedState(painter))
    }

    fun onResult(id: Int, info: NodeInfo, extraDataKey: String, arguments: Bundle) {}

    /**
     * Translating to the pivot, rotating, then translating back keeps the pivot fixed. With pivot
     * (10, 0), the point (10, 0) stays put under any angle. The pivot is a packed Long read
     * through Offsets.
     */
    fun rotateAround(degrees: Float, pivot: Long) {
        val m = (target as DrawContextHolder).getSnapshot()
        m.translate(Offsets.getX(pivot), Offsets.getY(pivot))
        m.rotate(degrees)
        m.translate(-Offsets.getX(pivot), -Offsets.getY(pivot))
    }

    /**
     * Same bracketing as rotateAround. Scaling by 2 about (5, 5) leaves (5, 5) in place and moves
     * (6, 5) to (7, 5).
     */
    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val m = (target as DrawContextHolder).getSnapshot()
        m.translate(Offsets.getX(pivot), Offsets.getY(pivot))
        m.scale(scaleX, scaleY)
        m.translate(-Offsets.getX(pivot), -Offsets.getY(pivot))
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, data: Bundle?) {
        // The Message comes from the platform pool and always carries arg1 = 2. A RemoteException
        // from Messenger.send reaches the caller.
        val msg: Message = Message.obtain()
        msg.what = what
        msg.arg1 = 2
        msg.setData(data)
        (target as Messenger)
            .send(msg)
    }

    // Shrinks the drawing area by the given insets and moves the origin to the inset corner.
    fun setClipSize(left: Float, top: Float, right: Float, bottom: Float) {
        val any = (target as DrawContextHolder)
        val m = any.getSnapshot()
        // Each axis loses both of its insets. A 100x50 area with left 10, right 20, top 5 and
        // bottom 5 becomes 70x40.
        val size = AwaitHelper.sizeOf(
            PackedSizes.width(any.getDuration()) - (right + left),
            PackedSizes.height(any.getDuration()) - (bottom + top)
        )
        // Negative sizes reach throwIllegalArgument before any state changes. The negated test
        // also catches NaN, since NaN >= 0 is false.
        if (!(PackedSizes.width(size) >= 0.0f && PackedSizes.height(size) >= 0.0f)) {
            AppHelpers.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        // The new size is stored first, and the origin then moves to the top-left inset.
        any.setTimestamp(size)
        m.translate(left, top)
    }

    fun setEnabled(enabled: Boolean) {
        val m = target as ToggleHost
        m.toggleHandler.setEnabled(m.toggleTarget, enabled)
    }

    /**
     * Compare-and-set loop. From idle or cleared, newState is taken. From a LeveledState, newState
     * is taken only with a strictly higher level, so current 3 and new 2 rewrites 3. A FinalState
     * is kept. Any other value, null included, throws UnknownModeException(6).
     */
    fun setState(newState: LevelState) {
        do {
            // The flow is re-read on each retry, so a concurrent change is judged against its
            // fresh value.
            val flow = target as StateFlowCell
            var expected: Any? = flow.value
            val current = expected as LevelState?
            var update: Any? = current
            if (current !is ClearedState && current != IdleLevelState.idle) {
                if (current !is LeveledState) {
                    if (current !is FinalState) {
                        throw UnknownModeException(6)
                    }
                } else if (newState.level > current.level) {
                    update = newState
                }
            } else {
                update = newState
            }
            // The raw compare-and-set works on stored form, where null is represented by
            // nullSymbol.
            val nullValue = CoroutineScopeProvider.nullSymbol
            if (expected == null) {
                expected = nullValue
            }
            if (update == null) {
                update = nullValue
            }
        } while (!flow.compareAndSetRaw(expected, update))
    }

    fun getState(): LevelState = (target as StateFlowCell).value as LevelState

    fun translate(dx: Float, dy: Float) {
        (target as DrawContextHolder)
            .getSnapshot()
            .translate(dx, dy)
    }

    /**
     * Every dual write method below sends kind 10 to ProtoOutput and all other kinds to
     * DatastoreProtoOutput.
     */
    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        when {
            this.kind==10->(target as ProtoOutput).writeBool(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeBool(fieldNumber, value)
        }
    }

    /**
     * No kind check here: writeBytes needs the datastore output and writeByteString needs the
     * protobuf output.
     */
    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: DatastoreByteString) {
        (target as DatastoreProtoOutput).writeBytes(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeByteString(fieldNumber: Int, value: ProtoByteString) {
        (target as ProtoOutput).writeBytes(fieldNumber, value)
    }

    /**
     * Writes the IEEE bits as fixed64, so 1.0 goes out as 0x3FF0000000000000 and decodes back
     * exactly.
     */
    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        when {
            this.kind==10->(target as ProtoOutput).writeFixed64(fieldNumber, value.toRawBits())
            else->(target as DatastoreProtoOutput).writeFixed64(fieldNumber, value.toRawBits())
        }
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        // writeFixed32 and writeSFixed32 make the same call, since the bit pattern is identical.
        when {
            this.kind==10->(target as ProtoOutput).writeFixed32(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeFixed32(fieldNumber, value)
        }
    }

    /**
     * Uses writeInt32, whereas writeEnumValue further down uses writeUInt32 for the same argument
     * type.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        when {
            this.kind==10->(target as ProtoOutput).writeInt32(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeInt32(fieldNumber, value)
        }
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        when {
            this.kind==10->(target as ProtoOutput).writeFixed64(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeFixed64(fieldNumber, value)
        }
    }

    /**
     * Raw float bits as fixed32, so 1.0f goes out as 0x3F800000.
     */
    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        when {
            this.kind==10->(target as ProtoOutput).writeFixed32(fieldNumber, value.toRawBits())
            else->(target as DatastoreProtoOutput).writeFixed32(fieldNumber, value.toRawBits())
        }
    }

    /**
     * Brackets the group with a start-group tag (wire type 3) and an end-group tag (wire type 4).
     * The schema writes the body between them through the writerWrapper.
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any?, schema: ProtoSchema) {
        val value = message as ProtoMessage
        val output = target as ProtoOutput
        output.writeTag(fieldNumber, 3)
        schema.writeTo(value, output.writerWrapper)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Hands the message and schema to ProtoOutput.writeMessage rather than writing group tags.
     */
    @Throws(IOException::class)
    fun writeGroupField(fieldNumber: Int, message: Any?, schema: ProtoSchema) {
        val value = message as ProtoMessage
        val output = target as ProtoOutput
        output.writeMessage(fieldNumber, value, schema)
    }

    /**
     * Datastore version of writeGroup; the body is written between the two tags.
     */
    @Throws(IOException::class)
    fun writeGroupSchema(fieldNumber: Int, message: Any?, schema: DatastoreProtoSchema) {
        val value = message as DatastoreProtoMessage
        val output = target as DatastoreProtoOutput
        output.writeTag(fieldNumber, 3)
        schema.writeTo(value, output.writerWrapper)
        output.writeTag(fieldNumber, 4);
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        when {
            this.kind==10->(target as ProtoOutput).writeInt32(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeInt32(fieldNumber, value)
        }
    }

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        // Signed 64-bit values go out through writeUInt64. The two's-complement bits are the same,
        // so -1 is written as the all-ones varint.
        when {
            this.kind==10->(target as ProtoOutput).writeUInt64(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeUInt64(fieldNumber, value)
        }
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: DatastoreProtoSchema) {
        // Length-delimited field (wire type 2). The size is written before the body, so
        // getSerializedSize must match exactly what schema.writeTo emits.
        val output = target as DatastoreProtoOutput
        val value = message as DatastoreProtoMessage
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(value.getSerializedSize(schema))
        schema.writeTo(value, output.writerWrapper);
    }

    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        when {
            this.kind==10->(target as ProtoOutput).writeFixed32(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeFixed32(fieldNumber, value)
        }
    }

    /**
     * Same call as writeFixed64, since signed and unsigned share the bits.
     */
    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        when {
            this.kind==10->(target as ProtoOutput).writeFixed64(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeFixed64(fieldNumber, value)
        }
    }

    // Zigzag encoding maps signed values to unsigned ones.
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        when {
            // Worked values: 0→0, -1→1, 1→2, -2→3. Small magnitudes of either sign give small
            // unsigned values.
            this.kind==10->(target as ProtoOutput).writeUInt32(fieldNumber, value shl 1 xor (value shr 31))
            else->(target as DatastoreProtoOutput).writeUInt32(fieldNumber, value shl 1 xor (value shr 31))
        }
    }

    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        when {
            // 64-bit form of the same mapping, with shr 63 supplying all-ones for negatives.
            this.kind==10->(target as ProtoOutput).writeUInt64(fieldNumber, value shl 1 xor (value shr 63))
            else->(target as DatastoreProtoOutput).writeUInt64(fieldNumber, value shl 1 xor (value shr 63))
        }
    }

    @Throws(IOException::class)
    fun writeEnumValue(fieldNumber: Int, value: Int) {
        when {
            this.kind==10->(target as ProtoOutput).writeUInt32(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeUInt32(fieldNumber, value)
        }
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        when {
            this.kind==10->(target as ProtoOutput).writeUInt64(fieldNumber, value)
            else->(target as DatastoreProtoOutput).writeUInt64(fieldNumber, value)
        }
    }

    fun putBitmap(key: String, bitmap: Bitmap?) {
        // Only a key registered with a different type code is rejected; keys absent from the map
        // are accepted.
        MediaMetadataKeys.METADATA_KEYS_TYPE.apply {
            if(this.containsKey(key) && this[key] != 2) {
                throw IllegalArgumentException("The $key key cannot be used to put a Bitmap")
            }
        }
        val bmp = bitmap
        (target as Bundle).putParcelable(key, bmp)
    }
    /**
     * A null value is allowed and is stored through putCharSequence.
     */
    fun putString(key: String, value: String?) {
        MediaMetadataKeys.METADATA_KEYS_TYPE.apply {
            if(this.containsKey(key) && this[key] != 1) {
                throw IllegalArgumentException("The $key key cannot be used to put a String")
            }
        }
        (target as Bundle).putCharSequence(key, value)
    }
    fun putDuration(value: Long) {
        MediaMetadataKeys.METADATA_KEYS_TYPE.apply {
            // Always writes the fixed duration key, checked against its registered type code.
            if(this.containsKey(MediaMetadataCompat.METADATA_KEY_DURATION) && this[MediaMetadataCompat.METADATA_KEY_DURATION] != 0) {
                throw IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long")
            }
        }
        (target as Bundle).putLong(
            MediaMetadataCompat.METADATA_KEY_DURATION, value)
    }
    @Suppress("UNCHECKED_CAST")
    @Throws(RemoteException::class)
    fun notifyChildrenChanged(s: String?, lists: List<*>?, options: Bundle?) {
        // The notify-options entry is always set to null. A null list leaves the item-list key
        // absent.
        val data = Bundle()
        data.putString("data_media_item_id", s)
        data.putBundle("data_options", options)
        data.putBundle("data_notify_children_changed_options", null)
        if (lists != null) {
            // putParcelableArrayList needs an ArrayList, so any other List is copied into one
            // first.
            if (lists is ArrayList<*>) {
                data.putParcelableArrayList("data_media_item_list", lists as ArrayList<Parcelable>)
            } else {
                data.putParcelableArrayList(
                    "data_media_item_list",
                    ArrayList(lists as List<Parcelable>)
                )
            }
        }
        // Sent as what = 3, so target must be a Messenger.
        sendMessage(3, data)
    }

    fun logEvent(event: String, data: Map<*, *>) {
        // Event name and data are paired into one value for the tracker.
        val pair = ValuePair(event, data)
        (target as AnalyticsTracker).track(pair)
    }

    // Loads the downloads in chunks of the given size, one query at a time, and joins the results.
    suspend fun fetchAll(fetch: FetchCore, ids: List<Int>, chunkSize: Int): List<Any?> {
        // Each chunk suspends until its listener resumes, so the queries run one after another.
        // Five ids with chunkSize 2 post three tasks: [1,2], [3,4], [5]. A chunkSize of zero or
        // less makes chunked throw.
        val tasks = ids.chunked(chunkSize).map { chunk ->
            val result: List<Any?> = suspendCoroutine { cont ->
                val listener = ResumeCallback(cont, 3)
                // The post happens while holding fetch.lock.
                synchronized(fetch.lock) {
                    fetch.handler.post(FetchTask(fetch, chunk, listener, 5))
                }
            }
            result
        }
        // Flattening keeps chunk order, so results follow the order of ids.
        return tasks.flatten()
    }

    fun rememberState(): BooleanState {
        // A load state of 1 returns a fixed true state. Otherwise a false state is created and the
        // registered callback receives it together with this instance.
        val on = EmojiLoader.get()
        return if(on.getLoadState()==1) FixedBooleanState(true) else {
            val state = ThreadLocalPool.createState(false, SharedObjects.structuralPolicy)
            on.registerInitCallback(LoadStateCallback(state, this@Dispatcher2))
            state
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun newCacheKey(request: LoadRequest, data: Any, options: LoadOptions, listener: LoadListener): MemoryCache.Key? {
        // The first keyer whose registered class accepts data and returns a non-null key wins;
        // keyers returning null are skipped.
        val keyers = (target as ImageLoaderCore).components.keyers
        val size: Int = keyers.size
        var key: String? = null
        for (i in 0 until size) {
            val pair1 = keyers[i] as ValuePair<*, *>
            val mapper = pair1.first as CacheKeyer<Any>
            if ((pair1.second as Class<*>).isAssignableFrom(data.javaClass)) {
                key = mapper.key(data, options)
                if (key != null) {
                    break
                }
            }
        }
        // No key means the result is not cached.
        if (key == null) return null
        val entryMap = request.parameters.entryMap
        val emptyExtras = emptyMap<String, String>()
        // Each parameter with a value becomes a string extra of the key; an empty set shares the empty map.
        val valueParameters: Map<String, String> = if (entryMap.isEmpty()) emptyExtras else {
            // Null-valued parameters are dropped, so {a=1, b=null} becomes {a="1"}, and insertion
            // order is kept.
            val copy = LinkedHashMap<String, String>()
            val iterator = entryMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                entry.value?.let { copy[entry.key] = it.toString() }
            }
            copy
        }
        // If every value was null the copy is empty, and the shared empty map is used instead.
        if (valueParameters.isEmpty()) {
            return MemoryCache.Key(key, emptyExtras)
        }
        return MemoryCache.Key(key, LinkedHashMap(valueParameters))
    }

    fun sendRequest(h: StreamHeaders, body: ByteArray?) {
        TraceScope.start()
        try {
            val stream = target as ClientStream
            // With a body, the request is marked as GET and the body goes into the query. Bytes 01
            // 02 03 give "/" + fullName + "?AQID".
            var s = "/" + stream.method.fullName
            if (body != null) {
                stream.useGet = true
                s += "?" + Encodings.base64.encode(body)
            }
            val state = stream.state
            // The stream is marked ready under the state's lock, and the trace is closed in
            // finally even if this throws.
            synchronized(state.lock) { ClientStreamState.streamReady(state, h, s) }
        } finally {
            TraceScope.task.close()
        }
    }

    fun findCachedBitmap(request: LoadRequest, cacheKey: MemoryCache.Key, size: TargetSize, scale: ScaleMode): CachedBitmap? {
        // Read-disabled requests skip the cache entirely.
        if (!request.memoryPolicy.readEnabled) return null

        val holder = (target as ImageLoaderCore).memoryCacheLazy.value as MemoryCacheHolder?
        var cached: CachedBitmap?
        if (holder != null) {
            // The strong cache is checked first; the weak cache is searched only on a miss.
            cached = holder.strongCache.get(cacheKey)
            if (cached == null) {
                val weakCache = holder.weakCache
                synchronized(weakCache) {
                    // The weak cache is locked for the whole scan, and the first entry whose
                    // bitmap has not been collected wins.
                    val entries = (weakCache.entries as LinkedHashMap<*, *>)[cacheKey] as ArrayList<*>?
                    cached = null
                    if (entries != null) {
                        val count = entries.size
                        for (i in 0 until count) {
                            val entry = entries[i] as WeakEntry
                            val bitmap = entry.bitmapRef().get() as Bitmap?
                            val candidate = if (bitmap != null) CachedBitmap(bitmap, entry.extras()) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // Stale references are cleared every ten lookups.
                        if (weakCache.operationCount++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        } else {
            cached = null
        }

        val found = cached
        if (found != null) {
            val bitmap = found.bitmap
            val config = bitmap.config
            // A bitmap with no config is checked as ARGB_8888.
            val isHardware = BitmapConfigs.isHardware(config ?: Bitmap.Config.ARGB_8888)
            var valid = true
            // A hardware bitmap is refused when the request does not allow hardware.
            if (isHardware && !request.allowHardware) {
                valid = false
            } else {
                val any = found.extras["coil#is_sampled"]
                val booleanValue = if (any is Boolean) any else false
                run check@{
                    // For an original-size request, a sampled bitmap is refused.
                    if (size == TargetSize.ORIGINAL) {
                        if (booleanValue) {
                            valid = false
                        }
                    } else {
                        val transformationSize = cacheKey.extras["coil#transformation_size"]
                        if (transformationSize != null) {
                            // When the key records a transformation size, the match is an exact
                            // string comparison with the requested size.
                            valid = transformationSize == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // An undefined dimension counts as Int.MAX_VALUE, which the exact
                            // check below accepts on that axis.
                            val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier = ConfigMapper.sizeMultiplier(width, height, dstWidth, dstHeight, scale)
                            val allowInexact = RequestSizes.allowInexactSize(request)
                            if (allowInexact) {
                                val factor = if (multiplier > 1.0) 1.0 else multiplier
                                // It is enough for either axis to be within one pixel. For
                                // example, a 200x100 bitmap with multiplier 0.5 against a 100-wide
                                // target passes on width.
                                if (abs(dstWidth - width * factor) <= 1.0 || abs(dstHeight - factor * height) <= 1.0) {
                                    return@check
                                }
                            } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1)
                                && (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)) {
                                return@check
                            }
                            // Otherwise the bitmap is refused when scaling is needed on an exact
                            // request, or when upscaling is needed and the bitmap was sampled.
                            // With inexact sizing, a 50x50 bitmap for a 100x100 target is kept
                            // unless it was sampled.
                            if (multiplier != 1.0 && !allowInexact || multiplier > 1.0 && booleanValue) {
                                valid = false
                            }
                        }
                    }
                }
            }
            if (valid) {
                return found
            }
        }
        return null
    }

    fun takeStream(): InputStream? {
        // Hands the stream out once; a second call returns null because target is cleared.
        val tempObject = target as InputStream?
        target = null
        return tempObject
    }

    override fun toString(): String {
        // Kind 0, as used by BRADFORD, prints its name; every other kind uses the default form.
        return when(this.kind) {
            0->"Bradford"
            else->super.toString()
        }
    }

    companion object {
        /**
         * Wraps nine floats as given under kind 0, through the (Any?, Int) constructor.
         */
        @JvmField
        val BRADFORD = Dispatcher2(floatArrayOf(
            0.8951000f,  -0.7502000f, 0.0389000f,
            0.2664000f,
            1.7135000f,
            -0.0685000f,
            -0.1614000f, 0.0367000f,  1.0296000f,
        ), 0);

        /**
         * Used by the else branch of the kind constructor when the reflective protobuf factory
         * cannot be obtained.
         */
        @JvmField
        val DEFAULT_FACTORY = ProtoInfoFactories(1)

        /**
         * Used by kind 2 when the reflective datastore factory cannot be obtained.
         */
        @JvmField
        val FALLBACK_FACTORY = DatastoreInfoFactories(1)

        @JvmStatic
        fun newResult(chain: InterceptorChain?, request: LoadRequest, key: MemoryCache.Key, value: CachedBitmap): MemoryCacheResult {
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val tb = LoadSource.MEMORY_CACHE
            val extras = value.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val sampled = extras["coil#is_sampled"] as? Boolean
            val isSampled = sampled ?: false
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return MemoryCacheResult(drawable, request, tb, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
