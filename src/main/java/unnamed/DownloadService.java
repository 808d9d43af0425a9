package unnamed;

/** The service handed to a player callback's activation hooks (PlayerCallback); the hooks' defaults read nothing of it. */
public interface DownloadService {
}
