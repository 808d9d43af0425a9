package unnamed;

/** Receives results (DelegatingResultHandler hands them on). */
public interface ResultCallback {
    void onResult(ResultData result);
}
