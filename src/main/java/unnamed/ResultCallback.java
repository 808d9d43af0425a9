package unnamed;

/** Receives results (DelegatingResultHandler hands them on), also the download manager's (TaskDispatcher 11-18). */
public abstract class ResultCallback {
    /** The coroutine a suspended request resumes with its result (TaskDispatcher 17). */
    public kotlin.coroutines.Continuation<Object> continuation;

    public abstract void onResult(ResultData result);

    /** A download manager's result: a download, status or list. */
    public void onResult(Object result) {
    }
}
