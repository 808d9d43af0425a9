package unnamed;

import android.content.Context;

/** The download manager's storage whose part folder is the given temp folder. */
public class TempFileStore extends FetchSupport {
    public TempFileStore(Context context, String tempDir) {
        super(context, tempDir);
    }
}
