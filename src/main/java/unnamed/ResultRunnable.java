package unnamed;

/** Hands the callback a result code (TaskDispatcher 13: 9 for an empty result). */
public class ResultRunnable implements Runnable {
    public final ResultCallback callback;
    public final int code;

    public ResultRunnable(ResultCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onResult((Object) code);
    }
}
