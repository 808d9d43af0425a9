package unnamed;

import okhttp3.HttpUrl;

/** Writes one argument of a service method into its request's URL (a query parameter). */
public abstract class WriterFactory {
    public abstract void apply(HttpUrl.Builder url, Object value);
}
