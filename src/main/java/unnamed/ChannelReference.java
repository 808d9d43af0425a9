package unnamed;

/** The subchannel a trace event is about (TraceEvent). */
public final class ChannelReference {
}
