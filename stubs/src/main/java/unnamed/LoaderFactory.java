package unnamed;

/**
 * Stand-in (stubs/) for the image loader's decoder factories (ResourceLoaderFactory): a loader
 * made for a request holds the request, its callback and its factory. Decoding images for drawing
 * is a renderer's, not rebuilt; nothing runs them.
 */
public interface LoaderFactory {
    ResourceLoader create(LoadRequest request, FontRegistry registry, LoadCallback callback);
}

/** Makes the resources a loader decodes. */
interface ResourceFactory {
}

/** Told of a load's outcome. */
interface LoadCallback {
}

/** Loads one request's resource. */
interface ResourceLoader {
}

/** The loader of a request through a factory. */
final class DefaultResourceLoader implements ResourceLoader {
    public final LoadRequest request;
    public final LoadCallback callback;
    public final LoaderFactory factory;

    DefaultResourceLoader(LoadRequest request, LoadCallback callback, LoaderFactory factory) {
        this.request = request;
        this.callback = callback;
        this.factory = factory;
    }
}
