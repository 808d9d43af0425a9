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

    /**
     * The online reader (route online_reader/{itemId}/{fileId}); openOfflineReader opens a file id in
     * the offline reader instead. Composes nothing until the online reader's screen is written here.
     */
    public static void composeContent(Object viewModel, kotlin.jvm.functions.Function1 openOfflineReader, Mv composer, int changed) {
    }
}
