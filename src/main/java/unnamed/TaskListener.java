package unnamed;

import java.util.concurrent.ExecutorService;

/** What a download task reports to: the runner's callback (the namespace's listeners), its pool and retry attempt. */
public class TaskListener {
    public final DownloadListener callback;
    public final ExecutorService scheduler;
    public final int attempt;

    public TaskListener(DownloadListener callback, ExecutorService scheduler, int attempt) {
        this.callback = callback;
        this.scheduler = scheduler;
        this.attempt = attempt;
    }
}
