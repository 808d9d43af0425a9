/*
 * Checks how newCacheKey builds a memory-cache key. A keyer registered for String turns the data
 * "cover" into "url:cover", and the request's parameters become the key's extras.
 */
package unnamed

import coil.memory.MemoryCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageCacheKeyTest {
    @Test
    fun aRequestsParametersBecomeItsKeysExtras() {
        val components = ComponentRegistry()
        (components.keyers as MutableList<ValuePair<CacheKeyer<*>, Class<*>>>).add(CacheKeyer<String> { data, _ -> "url:$data" } to String::class.java)
        val service = Dispatcher2(ImageLoaderCore(components, lazyOf(null)), ImageRequestService())
        // The null-valued parameter is left out, and 120 becomes the string "120" in the expected
        // extras.
        val request = LoadRequest(RuntimeEnvironment.getApplication(), LoadParameters(mapOf("size" to 120, "none" to null)),
            CachePolicy(true, true), allowHardware = true, allowInexactSize = false)
        assertEquals(MemoryCache.Key("url:cover", mapOf("size" to "120")),
            service.newCacheKey(request, "cover", LoadOptions(), object : LoadListener {}))
    }
}
