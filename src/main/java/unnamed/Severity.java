package unnamed;

/** How severe a channel's trace event is (TraceEvent). */
public final class Severity {
}
