package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** Helpers of several areas. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Deletes a plain file path or a content document; true when it was there and is gone. */
    public static boolean deleteFileOrDocument(Context context, String path) {
        Uri uri = Uri.parse(path);
        if ("content".equals(uri.getScheme())) {
            return context.getContentResolver().delete(uri, null, null) > 0;
        }
        return new File("file".equals(uri.getScheme()) ? uri.getPath() : path).delete();
    }

    /** Makes the folders of a file path and, when create is set, the empty file; returns the path. */
    public static String resolvePathForWrite(Context context, String path, boolean create) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (create) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new UnknownModeException("file_not_created");
            }
        }
        return path;
    }
}
