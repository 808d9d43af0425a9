package unnamed;

import android.content.Context;

import java.io.File;

/** Where the download manager keeps files: the app's context and the folder of download parts. */
public class FileStorage {
    public final Context context;
    /** The folder of parts of unfinished downloads. */
    public final String cachePath;

    public FileStorage(Context context, String cachePath) {
        this.context = context;
        this.cachePath = cachePath;
    }

    public boolean fileExists(String path) {
        return new File(path).exists();
    }
}
