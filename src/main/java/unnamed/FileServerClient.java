package unnamed;

/**
 * Fetches files that a download manager's local file server offers (fetchlocal:// URLs). This
 * program downloads from HTTP servers only, so it never opens one.
 */
public class FileServerClient {
}
