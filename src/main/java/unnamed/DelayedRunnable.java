package unnamed;

/** Work posted to a download manager's worker, chosen by kind: 10 adds a listener to the download manager, 11 removes a listener from the download manager. */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelayedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((FetchCore) target).addListener((DownloadListener) argument);
                break;
            case 11:
                ((FetchCore) target).removeListener((DownloadListener) argument);
                break;
        }
    }
}
