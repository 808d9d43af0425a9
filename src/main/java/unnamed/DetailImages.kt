package unnamed

import android.content.Context
import java.util.Collections

/** How an image is scaled into its bounds. */
class ImageScale(@JvmField val name: String)

object ImageScales {
    @JvmField val crop = ImageScale("Crop")
    @JvmField val fit = ImageScale("Fit")
}

/** A colour filter drawn over an image. */
class ImageColorFilter(@JvmField val color: Long)

/** Transforms of an image's load state before it is shown (identity: none). */
object ImageTransforms {
    @JvmField val identity: (Any?) -> Any? = { it }
}

/** The image loader the images of a composition use (drawing and fetching are not rebuilt: it names the context). */
class ImageLoaderConfig(@JvmField val context: Context?)

/** The local image loader. */
object ImageLocals {
    @JvmField val platformContext = StaticCompositionLocal { ImageLoaderConfig(null) }
}

object ImageLoaders {
    @JvmStatic
    fun current(local: Any?, composer: Composer): ImageLoaderConfig = composer.consume(local) as ImageLoaderConfig
}

object ImageLoaderLocals {
    @JvmField val local: StaticCompositionLocal = ImageLocals.platformContext

    @JvmStatic
    fun resolve(config: ImageLoaderConfig, composer: Composer): ImageLoaderConfig = config
}

/** An image request remembered for a composition: the model (a URL, a request), how models compare, the loader. */
class ImageRequestState(@JvmField val model: Any?, @JvmField val equality: Any?, @JvmField val loader: ImageLoaderConfig)

/** What an image node shows: its model (the URL) and how it is scaled. */
data class ImageSpec(@JvmField val model: Any?, @JvmField val contentScale: ImageScale?)

object AsyncImages {
    /**
     * An image loaded from its model: a node whose measure policy names the model (loading and
     * drawing are a renderer's), with the content description in its semantics.
     */
    @JvmStatic
    fun image(state: ImageRequestState, contentDescription: String?, modifier: Modifier, transform: Any?, onState: Any?, alignment: Any?,
              contentScale: ImageScale?, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, composer: Composer,
              changed: Int, changed1: Int) {
        val model = (state.model as? ImageRequest)?.data ?: state.model
        NodeEmitter.node(composer, ImageSpec(model, contentScale), NodeEmitter.described(modifier, contentDescription)) {}
    }
}

/** An image request built for a context: the data to load and the size asked for. */
class ImageRequest(@JvmField val context: Context, @JvmField val data: Any?, @JvmField val size: Int)

/** Builds an image request. */
class ImageRequestBuilder(@JvmField val context: Context) {
    @JvmField var data: Any? = null
    private var size = 0

    fun size(size: Int): ImageRequestBuilder = apply { this.size = size }

    fun build() = ImageRequest(context, data, size)
}

/** The cover shown behind a screen's content (a backdrop of the item's cover image). */
object CoverBackdrop {
    @JvmStatic
    fun show(coverUrl: String?, loader: ImageLoaderConfig, tint: Long, modifier: Modifier?, content: ComposableContent3, composer: Composer, changed: Int) {
        NodeEmitter.node(composer, ImageSpec(coverUrl, ImageScales.crop), modifier ?: ModifierCompanion.INSTANCE) {
            content.invoke(composer, 6)
        }
    }
}

