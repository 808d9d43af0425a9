package unnamed;

import android.net.Uri;

public final class UriUtils {
    /** A content provider's URI (scheme "content"). */
    public static boolean isContentUri(Uri uri) {
        return "content".equals(uri.getScheme());
    }

    /** An app asset's URI (scheme "file", first path segment "android_asset"). */
    public static boolean isValid(Uri uri) {
        java.util.List<String> segments = uri.getPathSegments();
        return "file".equals(uri.getScheme()) && !segments.isEmpty() && "android_asset".equals(segments.get(0));
    }
}
