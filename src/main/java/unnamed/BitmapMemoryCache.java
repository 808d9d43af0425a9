/*
 * A multi-mode holder: what storage and size mean depends on the constructor used. It can act as a
 * growable long set (add, contains, removeAt), a char buffer (append, ensureCapacity, toString for
 * kind 1, release to a shared pool), or, for kind 4, a map from memory-cache keys to lists of weak
 * bitmap entries (put, trim). Each method casts storage to the type it expects, so calling one on
 * an instance built for another mode throws ClassCastException. For the long and char modes, size
 * counts elements; for the map mode it counts puts since the last trim.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapMemoryCache
{
    public final int kind;
    public Object storage;
    public int size;
    
    /**
     * Appends n only if it is absent, so the long array behaves as a small set. Because contains
     * is a linear scan, each add costs O(size).
     */
    public final void add(final long n) {
        if (!this.contains(n)) {
            final int size = this.size;
            final long[] storage = (long[])this.storage;
            // Grows to the larger of double the length and size+1. For example, an empty length-0
            // array grows to length 1, and a full length-4 array grows to 8.
            if (size >= storage.length) {
                final long[] copy = Arrays.copyOf(storage, Math.max(size + 1, storage.length * 2));
                Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
                this.storage = copy;
            }
            ((long[])this.storage)[size] = n;
            if (size >= this.size) {
                this.size = size + 1;
            }
        }
    }
    
    /**
     * Scans only the first size slots, so stale values that removeAt leaves past size are ignored.
     */
    public final boolean contains(final long n) {
        final int size = this.size;
        for (int i = 0; i < size; ++i) {
            if (((long[])this.storage)[i] == n) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Map mode uses an insertion-ordered map from cache key to a list of entries, which put fills
     * and trim prunes.
     */
    public BitmapMemoryCache() {
        this.kind = 4;
        this.storage = new LinkedHashMap<MemoryCache.Key, ArrayList>();
    }
    
    public BitmapMemoryCache(final BackingStore storage, final int size) {
        this.kind = 5;
        this.storage = storage;
        this.size = size;
    }
    
    /**
     * Grows the char buffer when length+n reaches or exceeds its current length. The new length is
     * the larger of required and twice length. For example, length 10, n 3 and a buffer of 12 give
     * required 13; since 13 < 20, the new length is 20. Equality also grows, so a buffer of
     * exactly 13 would grow too.
     */
    public final void ensureCapacity(final int length, final int n) {
        final int required = n + length;
        Object o = this.storage;
        if (((char[])o).length <= required) {
            final int doubled = length * 2;
            o = Arrays.copyOf((char[])o, (required < doubled) ? doubled : required);
            Intrinsics.checkNotNullExpressionValue(o, "copyOf(...)");
            this.storage = o;
        }
    }
    
    /**
     * Shifts later elements left by one to close the gap. An index at or past size does nothing.
     * The old last slot keeps its value but falls outside size.
     */
    public final void removeAt(final int n) {
        final int size = this.size;
        if (n < size) {
            for (int i = n; i < size - 1; ++i) {
                final long[] storage = (long[])this.storage;
                storage[i] = storage[i + 1];
            }
            --this.size;
        }
    }
    
    public final void append(final String s) {
        Intrinsics.checkParameterIsNotNull(s, "text");
        final int length = s.length();
        // An empty string returns before storage is touched, so no growth happens.
        if (length == 0) {
            return;
        }
        // Growing first guarantees room for getChars to copy the whole string starting at offset
        // size.
        this.ensureCapacity(this.size, length);
        s.getChars(0, s.length(), (char[])this.storage, this.size);
        this.size += length;
    }
    
    @Override
    public final String toString() {
        // Only kind 1 renders the buffered chars, and only the first size of them. For example,
        // size 3 over a, b, c, x gives "abc".
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 1: {
                return new String((char[])this.storage, 0, this.size);
            }
        }
    }
    
    public BitmapMemoryCache(final Object storage, final int size, final int kind) {
        this.kind = kind;
        this.size = size;
        this.storage = storage;
    }
    
    public final void release() {
        final CharArrayPool pool = ArrayPoolHolder.pool;
        final char[] storage = (char[])this.storage;
        pool.getClass();
        Intrinsics.checkParameterIsNotNull(storage, "array");
        // The check and update run under the pool's lock so concurrent releases cannot overshoot
        // the limit. A buffer that would reach PoolLimits.maxCharCount is not pooled. This
        // instance still references the array either way.
        synchronized (pool) {
            final int pooledSize = pool.size;
            if (storage.length + pooledSize < PoolLimits.maxCharCount) {
                pool.size = pooledSize + storage.length;
                ((ArrayDeque<char[]>)pool.arrays).addLast(storage);
            }
        }
    }
    
    public BitmapMemoryCache(final int kind) {
        this.kind = kind;
        this.size = 0;
    }
    
    /**
     * Drops entries whose bitmaps have been collected, removes keys left with no live entry, and
     * resets the put counter.
     */
    public final void trim() {
        this.size = 0;
        final Iterator<ArrayList<WeakEntry>> iterator = ((LinkedHashMap<?, ArrayList<WeakEntry>>)this.storage).values().iterator();
        while (iterator.hasNext()) {
            final ArrayList<WeakEntry> list = iterator.next();
            final int size = list.size();
            int n = 0;
            // A list of zero or one entry is kept only if that entry's reference still yields a
            // live bitmap; each step is null-checked.
            if (size <= 1) {
                final WeakEntry bitmapEntry = (WeakEntry)CollectionsKt.firstOrNull(list);
                if (bitmapEntry != null) {
                    final Reference reference = bitmapEntry.getReference();
                    if (reference != null) {
                        final Bitmap bitmap = (Bitmap)reference.get();
                        if (bitmap != null) {
                            n = 1;
                        }
                    }
                }
                if (n == 0) {
                    iterator.remove();
                }
            }
            else {
                final int size2 = list.size();
                int n2 = 0;
                for (int i = 0; i < size2; ++i) {
                    // i - n2 corrects for entries already removed in this pass. For example, after
                    // removing index 0, the next original entry sits at index 0, so i = 1 reads
                    // index 1 - 1 = 0.
                    if (list.get(i - n2).getReference().get() == null) {
                        list.remove(i - n2);
                        ++n2;
                    }
                }
                if (list.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }
    
    /**
     * Stores a weak entry for the bitmap under the key and keeps each key's list ordered by
     * byteCount from largest to smallest. Synchronized because the shared map and counter are
     * modified.
     */
    public final synchronized void put(final MemoryCache.Key memoryCache$Key, final Bitmap bitmap, final Map map, final int byteCount) {
        final LinkedHashMap linkedHashMap = (LinkedHashMap)this.storage;
        Object value;
        // The first put for a key creates its list.
        if ((value = linkedHashMap.get(memoryCache$Key)) == null) {
            value = new ArrayList();
            linkedHashMap.put(memoryCache$Key, value);
        }
        final ArrayList list = (ArrayList)value;
        // The identity hash is a cheap pre-check before the referenced bitmap is compared by
        // identity.
        final int identityHash = System.identityHashCode(bitmap);
        final WeakEntry bitmapEntry = new WeakEntry(identityHash, new WeakReference<Bitmap>(bitmap), map, byteCount);
        final int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                list.add(bitmapEntry);
                break;
            }
            final WeakEntry bitmapEntry2 = (WeakEntry)list.get(i);
            // Skips past every entry larger than the new one, so the insertion point is the first
            // entry with byteCount less than or equal to it.
            if (byteCount < bitmapEntry2.getByteCount()) {
                ++i;
                continue;
            }
            // Only that first candidate is checked. If it holds the same bitmap, it is replaced
            // instead of being duplicated.
            if (bitmapEntry2.getIdentityHash() == identityHash && bitmapEntry2.getReference().get() == bitmap) {
                list.set(i, bitmapEntry);
            }
            else {
                list.add(i, bitmapEntry);
            }
            break;
        }
        // The post-increment compares the old count. Puts that see counts 0 through 9 skip trim.
        // The 11th put since the last trim sees 10 and trims, which resets size to 0.
        if (this.size++ >= 10) {
            this.trim();
        }
    }
}
