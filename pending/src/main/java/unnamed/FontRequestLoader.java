/*
 * Resolves a font request's style, then looks the request up in a shared map under a lock, loading
 * it through a FontLoadTask when no ready entry exists. The map and its lock both come from the
 * RetryListener kept in fontCache: its value field is the monitor and its owner field the map.
 * load is the entry point and hands a built FontRequest to loadOrFetch.
 */
package unnamed;

public final class FontRequestLoader {
   public final EmojiInitializer cache;
   public final KeyResolver keyResolver;
   public final RetryListener fontCache;
   public final LruCache lruCache;
   public final TaggedHolder lock;
   public final FetchTask fetchTask;

   public FontRequestLoader(EmojiInitializer cache, DefaultKeyResolver keyResolver) {
      RetryListener resultCache = Defaults2.defaultExecutor;
      LruCache lruCache = new LruCache(Defaults2.defaultCodec);
      TaggedHolder lock = new TaggedHolder(0);
      this.cache = cache;
      this.keyResolver = keyResolver;
      this.fontCache = resultCache;
      this.lruCache = lruCache;
      this.lock = lock;
      this.fetchTask = new FetchTask(this, 8);
   }

   public final FontResult loadOrFetch(FontRequest key) {
      RetryListener resultCache = this.fontCache;
      FontLoadTask loadTask = new FontLoadTask(4, this, key);
      FontResult resource;
      synchronized ((SyncLock)resultCache.value) {
         resource = (FontResult)((LruMap)resultCache.owner).get(key);
         if (resource != null) {
            // An entry that is present but not ready is removed, so the load below replaces it.
            if (resource.isReady()) {
               return resource;
            }

            ((LruMap)resultCache.owner).remove(key);
         }
      }

      try {
         // The load runs outside the lock, so two threads may load the same key at once. Any
         // exception is wrapped in IllegalStateException.
         resource = (FontResult)loadTask.invoke(new FontLoadTask(20, resultCache, key));
      } catch (Exception e) {
         throw new IllegalStateException("Could not load font", e);
      }

      synchronized ((SyncLock)resultCache.value) {
         // An entry stored by another thread in the meantime is kept. A result that is not ready
         // is returned but never cached.
         if (((LruMap)resultCache.owner).get(key) == null && resource.isReady()) {
            ((LruMap)resultCache.owner).put(key, resource);
         }
      }

      return resource;
   }

   public final FontResult load(Defaults fontFamily, FontStyle fontStyle, int fontSynthesis, int loadingStrategy) {
      KeyResolver resolver = this.keyResolver;
      FontStyle resolvedStyle = resolver.resolveKey(fontStyle);
      return this.loadOrFetch(new FontRequest(fontFamily, resolvedStyle, fontSynthesis, loadingStrategy, null));
   }
}
