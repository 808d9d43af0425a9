package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.memory.MemoryCache
import java.lang.ref.WeakReference

// The image loader's pieces that Dispatcher2 reads (the memory-cache lookup of a request, its
// result, a target's load callbacks). Drawing is not rebuilt: these only carry the values.

/** A request to load an image. */
class LoadRequest(
    @JvmField val context: Context,
    @JvmField val parameters: LoadParameters,
    @JvmField val memoryPolicy: CachePolicy,
    @JvmField val allowHardware: Boolean,
    @JvmField val allowInexactSize: Boolean,
)

/** A request's extra values by key. */
class LoadParameters(@JvmField val entryMap: Map<String, Any?>)

/** Whether a cache may be read and written. */
class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean)

/** How a request's image is decoded (the size, scale and bitmap config it asks for). */
class LoadOptions

/** Hears of a request's start, success and failure. */
interface LoadListener

/** Gives the memory-cache key of a piece of data, or null. */
fun interface CacheKeyer<T> {
    fun key(data: T, options: LoadOptions): String?
}

/** The loader's registry: its keyers, each with the data class it keys. */
class ComponentRegistry {
    @JvmField
    val keyers: List<ValuePair<CacheKeyer<*>, Class<*>>> = ArrayList()
}

/** The image loader: its components and its memory cache (made on first use). */
class ImageLoaderCore(@JvmField val components: ComponentRegistry, @JvmField val memoryCacheLazy: Lazy<MemoryCacheHolder?>)

/** Loads requests for the loader. */
class ImageRequestService

/** A cached bitmap and the extras it was stored with. */
class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>)

/** The memory cache: bitmaps held strongly up to a size, and weakly after. */
class MemoryCacheHolder(@JvmField val strongCache: StrongCache, @JvmField val weakCache: WeakCache)

class StrongCache {
    private val entries = LinkedHashMap<MemoryCache.Key, CachedBitmap>(0, 0.75f, true)

    fun get(key: MemoryCache.Key): CachedBitmap? = entries[key]
}

/** Weak entries by key; cleared of collected bitmaps now and then. */
class WeakCache {
    @JvmField
    val entries = LinkedHashMap<MemoryCache.Key, ArrayList<WeakEntry>>()

    @JvmField
    var operationCount = 0

    fun cleanUp() {
        operationCount = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            list.removeAll { it.bitmapRef().get() == null }
            if (list.isEmpty()) iterator.remove()
        }
    }
}

class WeakEntry(val identityHash: Int, val reference: WeakReference<Bitmap>, private val extras: Map<String, Any>, val byteCount: Int) {
    fun bitmapRef(): WeakReference<Bitmap> = reference

    fun extras(): Map<String, Any> = extras
}

object BitmapConfigs {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE
}

/** The size an image is loaded at: each dimension in pixels, or undefined. */
class TargetSize(@JvmField val width: Any, @JvmField val height: Any) {
    override fun toString() = "Size($width, $height)"

    companion object {
        @JvmField
        val ORIGINAL = TargetSize(Any(), Any())
    }
}

class PixelDimension(@JvmField val px: Int) {
    override fun toString() = px.toString()
}

object RequestSizes {
    @JvmStatic
    fun allowInexactSize(request: LoadRequest): Boolean = request.allowInexactSize
}

/** Where a loaded image came from. */
enum class LoadSource { MEMORY, MEMORY_CACHE, DISK, NETWORK }

/** A request's result served from the memory cache. */
class MemoryCacheResult(
    @JvmField val drawable: Drawable,
    @JvmField val request: LoadRequest,
    @JvmField val dataSource: LoadSource,
    @JvmField val memoryCacheKey: MemoryCache.Key,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)

/** Receives a load's start, success and cancellation. */
interface ImageTarget {
    fun onLoadStart(drawable: Drawable?)

    fun onLoadSuccess(drawable: Drawable?)

    fun onLoadCancel(drawable: Drawable?)
}

/** An image's state holder: turns a drawable into its painter, and takes new states. */
interface ImageOwner {
    fun toPainter(drawable: Drawable): Any?

    fun updateState(state: Any?)
}

/** An image loaded (its painter). */
class LoadedState(@JvmField val painter: Any?)

/** The loader's parts as the app builds them (Dispatcher2.createImageLoader). */
class AppComponents(
    @JvmField val factory: ImageComponentFactory,
    @JvmField val initializer: EmojiInitializer,
    @JvmField val first: SharedInstances,
    @JvmField val handler: ComponentHandler,
    @JvmField val second: SharedInstances,
    @JvmField val mapper: ComponentMapper,
    @JvmField val provider: ComponentProvider,
    @JvmField val processor: ComponentProcessor,
    @JvmField val registry: ComponentRegistry,
)

/** The loader's startup pieces (a component of the given kind each). */
class ImageComponentFactory(@JvmField val kind: Int)

class SharedInstances(@JvmField val kind: Int)

class ComponentHandler(@JvmField val kind: Int)

class ComponentMapper(@JvmField val kind: Int)

class ComponentProvider(@JvmField val kind: Int)

class ComponentProcessor

/** The app's startup initializers. */
class AppInitializers
