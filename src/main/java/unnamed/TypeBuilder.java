package unnamed;

import java.io.File;

/** Helpers of several areas. */
public final class TypeBuilder {
    private TypeBuilder() {
    }

    /** Deletes the file at the path, if there is one. */
    public static boolean deleteFile(FileStorage storage, String path) {
        return new File(path).delete();
    }
}
