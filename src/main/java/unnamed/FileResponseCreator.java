/*
 * Rebuilds a FileResponse from a Parcel by reading three ints, two longs and two strings, in the
 * same order they were written. A string read back as null becomes the empty string. newArray
 * supplies typed FileResponse arrays.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2core.server.FileResponse;

public final class FileResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        String firstString;
        String secondString;
        final FileResponse response = new FileResponse(source.readInt(), source.readInt(), source.readInt(), source.readLong(), source.readLong(), ((firstString = source.readString()) == null) ? "" : firstString, ((secondString = source.readString()) == null) ? "" : secondString);
        return response;
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new FileResponse[n];
    }
}
