package unnamed;

/** A logger tagged with a download namespace. */
public class NamespaceLogger extends FetchLogger {
    public NamespaceLogger(String namespace) {
        super(namespace);
    }
}
