package unnamed;

import java.io.File;

/**
 * Stand-in (stubs/) for the image loader's fetchers, which DataTypeFetcherFactory makes by data type: each
 * holds what it would fetch from (a URI, an in-memory image, a file). Fetching and decoding images
 * for drawing is a renderer's, not rebuilt; nothing runs them.
 */
public interface FetcherFactory {
    Fetcher create(Object data, LoadOptions options);
}

/** Fetches one piece of data for an image request. */
interface Fetcher {
}

/** Fetches a URI: kind 0 an app asset, 1 a content provider's, 2 an android.resource one. */
final class UriFetcher implements Fetcher {
    public final android.net.Uri uri;
    public final LoadOptions options;
    public final int kind;

    UriFetcher(android.net.Uri uri, LoadOptions options, int kind) {
        this.uri = uri;
        this.options = options;
        this.kind = kind;
    }
}

/** Hands on an image already in memory: kind 0 a bitmap, 1 a byte buffer, 2 a drawable. */
final class DrawResultFactory implements Fetcher {
    public final Object data;
    public final LoadOptions options;
    public final int kind;

    DrawResultFactory(Object data, LoadOptions options, int kind) {
        this.data = data;
        this.options = options;
        this.kind = kind;
    }
}

/** Fetches a file. */
final class FileFetcher implements Fetcher {
    public final File file;

    FileFetcher(File file) {
        this.file = file;
    }
}
