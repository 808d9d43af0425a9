package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The download groups of a namespace, kept by group id (under lock). */
public class GroupInfoProvider implements GroupInfoSource {
    public final Object lock = new Object();
    public final String namespace;
    public final DownloadProvider downloadProvider;
    public final Map groupInfoMap = new LinkedHashMap();

    public GroupInfoProvider(String namespace, DownloadProvider downloadProvider) {
        this.namespace = namespace;
        this.downloadProvider = downloadProvider;
    }
}
