package unnamed;

import android.net.Uri;

/**
 * A file or directory of a document tree, reached through its Uri.
 */
public abstract class DocumentFile {
    public abstract DocumentFile createDirectory(String displayName);

    public abstract DocumentFile createFile(String mimeType, String displayName);

    public abstract boolean exists();

    public abstract String getName();

    public abstract Uri getUri();

    public abstract DocumentFile[] listFiles();
}
