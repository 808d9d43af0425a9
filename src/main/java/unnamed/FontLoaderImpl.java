package unnamed;

import android.content.Context;

/** The font loader AppUtils.createFontLoader builds from a context, a cache name and a callback. */
public final class FontLoaderImpl implements FontLoader {
    public final Context context;
    public final String cache;
    public final LoaderCallback callback;

    public FontLoaderImpl(Context context, String cache, LoaderCallback callback) {
        this.context = context;
        this.cache = cache;
        this.callback = callback;
    }
}
