package unnamed;

import java.io.IOException;

import okhttp3.Response;

/** Opens the connection that a download's bytes come through. */
public interface FetchDownloader {
    /** The server's answer to a GET of the URL; the caller closes it. */
    Response execute(String url) throws IOException;
}
