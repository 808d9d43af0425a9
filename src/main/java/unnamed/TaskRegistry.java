package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The running download tasks of a namespace by id, under its lock. */
public class TaskRegistry {
    public final Object lock = new Object();
    public final Map<Integer, DownloadTask> tasks = new LinkedHashMap<>();

    /** A finished download holds nothing here beyond its entry, which the runner's finish removes. */
    public void release() {
    }
}
