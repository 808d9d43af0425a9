package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A source of downloads with the queue of its listeners, as TaskRunnable2 kind 0 walks it under the queue's lock. */
public class DownloadSource {
    public final List<Object> queue = new ArrayList<>();
}
