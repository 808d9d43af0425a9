package unnamed;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

/** Copies between the download manager's requests and stored downloads. */
public final class DocumentMapper {
    private DocumentMapper() {
    }

    /**
     * Fills a stored download from a request. Its id is derived from the file and the URL as
     * enqueueing derives it (file hash + 31 * URL hash).
     */
    public static void mapRequest(Request request, DownloadInfo info) {
        info.setUrl(request.url);
        info.setFile(request.t);
        info.setId(request.t.hashCode() + request.url.hashCode() * 31);
        info.setDownloadOnEnqueue(request.getDownloadOnEnqueue());
    }
}
