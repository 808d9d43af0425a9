package unnamed;

/** The logger a download manager is configured with. */
public class FetchLogger extends StringProvider {
    public FetchLogger(String tag) {
        super(tag);
    }
}
