/*
 * Builds a Fetcher for one data type chosen by kind. Kinds 1, 2 and 4 wrap a Bitmap, ByteBuffer or
 * Drawable in DrawResultFactory, and kind 5 wraps a File. Kind 0, kind 3 and every other kind take
 * a Uri and build a UriFetcher, but return null when the Uri does not qualify, so the factory
 * declines that data. The data must already be the type its kind expects, or the cast throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class DataTypeFetcherFactory implements FetcherFactory {
    public final int kind;

    public DataTypeFetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Fetcher create(Object data, LoadOptions options) {
        Uri uri;
        switch(this.kind) {
            case 0: {
                uri = (Uri)data;
                // The final argument, 0, 1 or 2, tells UriFetcher which Uri kind it received.
                return UriUtils.isValid(uri) ? new UriFetcher(uri, options, 0) : null;
            }
            case 1: {
                return new DrawResultFactory(((Bitmap)data), options, 0);
            }
            case 2: {
                return new DrawResultFactory(((ByteBuffer)data), options, 1);
            }
            case 3: {
                uri = (Uri)data;
                // areEqual accepts null, so a Uri with no scheme gives null here rather than
                // throwing.
                return Intrinsics.areEqual(uri.getScheme(), "content") ? new UriFetcher(uri, options, 1) : null;
            }
            case 4: {
                return new DrawResultFactory(((Drawable)data), options, 2);
            }
            case 5: {
                return new FileFetcher(((File)data));
            }
            default: {
                uri = (Uri)data;
                return Intrinsics.areEqual(uri.getScheme(), "android.resource") ? new UriFetcher(uri, options, 2) : null;
            }
        }
    }
}
