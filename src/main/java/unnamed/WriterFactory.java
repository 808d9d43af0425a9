package unnamed;

import okhttp3.HttpUrl;

/** Writes one argument of a service method into its request's URL (a query parameter). */
public abstract class WriterFactory {
    public abstract void apply(HttpUrl.Builder url, Object value);

    /** A text selection from start to end as compose packs a TextRange (start in the high 32 bits). (TextFieldCallback) */
    public static long selectionAt(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** A job whose children fail alone (the preferences store's scope). */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
