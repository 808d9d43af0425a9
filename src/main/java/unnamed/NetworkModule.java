package unnamed;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The network settings that the component factory reads: the HTTP client builder every client
 * of the app starts from, and the base URL of the archive's web API.
 */
public final class NetworkModule {
    /** The system property that points the archive API at another server (a local one in tests). */
    public static final String ARCHIVE_BASE_URL_PROPERTY = "archive.baseUrl";
    public static final String DEFAULT_ARCHIVE_BASE_URL = "https://archive.org/";

    private NetworkModule() {
    }

    /** A client builder that keeps responses in the given disk cache. */
    public static OkHttpClient.Builder newClientBuilder(Cache cache) {
        return new OkHttpClient.Builder().cache(cache);
    }

    /** The archive API's base URL: the setting when it is given, else the archive's own. */
    public static String archiveBaseUrl() {
        String url = System.getProperty(ARCHIVE_BASE_URL_PROPERTY);
        return url == null || url.isEmpty() ? DEFAULT_ARCHIVE_BASE_URL : url;
    }
}
