package unnamed;

import android.net.Uri;

public final class UriUtils {
    /** A content provider's URI (scheme "content"). */
    public static boolean isContentUri(Uri uri) {
        return "content".equals(uri.getScheme());
    }
}
