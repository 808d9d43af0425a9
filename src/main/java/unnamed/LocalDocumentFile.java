/*
 * Backs a document-file view with a plain File. Each child it creates or lists becomes another
 * instance wrapping the child path, and the URI is the file URI of that path.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class LocalDocumentFile extends DocumentFile {
    public final File file;

    public LocalDocumentFile(File file) {
        this.file = file;
    }

    @Override
    public final DocumentFile createDirectory(String str) {
        File file = new File(this.file, str);
        // An existing directory of that name is reused; null is returned only when the path is not
        // a directory and mkdir fails.
        if (!file.isDirectory() && !file.mkdir()) {
            return null;
        }
        return new LocalDocumentFile(file);
    }

    @Override
    public final DocumentFile createFile(String str, String str2) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(str);
        // A known extension is appended, so MIME type "text/plain" with name "notes" gives
        // "notes.txt"; an unknown type keeps the name as given.
        if (extension != null) {
            str2 = CommonHelpers.concat(str2, ".", extension);
        }
        File file = new File(this.file, str2);
        try {
            // The boolean from createNewFile is ignored, so a file that already exists is still
            // wrapped and returned.
            file.createNewFile();
            return new LocalDocumentFile(file);
        } catch (IOException e) {
            Log.w("DocumentFile", "Failed to createFile: " + e);
            return null;
        }
    }

    @Override
    public final boolean exists() {
        return this.file.exists();
    }

    @Override
    public final String getName() {
        return this.file.getName();
    }

    @Override
    public final Uri getUri() {
        return Uri.fromFile(this.file);
    }

    @Override
    public final DocumentFile[] listFiles() {
        ArrayList<DocumentFile> arrayList = new ArrayList<>();
        File[] listFiles = this.file.listFiles();
        // listFiles returns null for a non-directory or on an I/O error, and that case yields an
        // empty array.
        if (listFiles != null) {
            for (File file : listFiles) {
                arrayList.add(new LocalDocumentFile(file));
            }
        }
        return (DocumentFile[]) arrayList.toArray(new DocumentFile[arrayList.size()]);
    }
}
