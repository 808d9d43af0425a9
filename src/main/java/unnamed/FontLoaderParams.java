package unnamed;

/**
 * What AppUtils.createFontLoader reads: the context (as `database`), the cache name and the callback
 * (as `lock`), held untyped as the caller casts them.
 */
public final class FontLoaderParams {
    public final Object database;
    public final Object cache;
    public final Object lock;

    public FontLoaderParams(Object database, Object cache, Object lock) {
        this.database = database;
        this.cache = cache;
        this.lock = lock;
    }
}
