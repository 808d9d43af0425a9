package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads files over HTTP with OkHttp. Both types fetch the file in one stream; PARALLEL is kept
 * as configured.
 */
public class HttpFileDownloader implements FetchDownloader {
    public final OkHttpClient client;
    public final DownloaderType type;

    public HttpFileDownloader(OkHttpClient client, DownloaderType type) {
        this.client = client;
        this.type = type;
    }

    @Override
    public Response execute(String url) throws IOException {
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }
}
