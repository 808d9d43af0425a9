package unnamed;

/** Builds the app's analytics events; the tracker hands it to each event block. */
public final class LogBuilder {
}
