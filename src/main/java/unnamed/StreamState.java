package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A retrying stream's state, replaced whole on each change: the attempts still open, the hedged
 * attempts under way, and the attempt the call committed to (null until one is chosen).
 */
public final class StreamState {
    public final List<RequestState> pendingSubstreams;
    public final List<RequestState> hedges;
    public final RequestState committed;

    public StreamState(List<RequestState> pendingSubstreams, List<RequestState> hedges, RequestState committed) {
        this.pendingSubstreams = Collections.unmodifiableList(pendingSubstreams);
        this.hedges = Collections.unmodifiableList(hedges);
        this.committed = committed;
    }

    private static List<RequestState> without(List<RequestState> list, RequestState substream) {
        List<RequestState> copy = new ArrayList<>(list);
        copy.remove(substream);
        return copy;
    }

    private static List<RequestState> replaced(List<RequestState> list, RequestState old, RequestState replacement) {
        List<RequestState> copy = new ArrayList<>(list);
        int index = copy.indexOf(old);
        if (index >= 0) {
            copy.set(index, replacement);
        }
        return copy;
    }

    public StreamState add(RequestState substream) {
        List<RequestState> pending = new ArrayList<>(pendingSubstreams);
        pending.add(substream);
        return new StreamState(pending, hedges, committed);
    }

    public StreamState addHedge(RequestState substream) {
        List<RequestState> hedged = new ArrayList<>(hedges);
        hedged.add(substream);
        return add(substream).withHedges(hedged);
    }

    private StreamState withHedges(List<RequestState> hedged) {
        return new StreamState(pendingSubstreams, hedged, committed);
    }

    /** The attempt closed: it is no longer open. */
    public StreamState markClosed(RequestState substream) {
        substream.finished = true;
        return new StreamState(without(pendingSubstreams, substream), hedges, committed);
    }

    /** A transparent retry takes the failed attempt's place. */
    public StreamState replace(RequestState old, RequestState replacement) {
        return new StreamState(replaced(pendingSubstreams, old, replacement), replaced(hedges, old, replacement), committed);
    }

    public StreamState removeHedge(RequestState substream) {
        return new StreamState(pendingSubstreams, without(hedges, substream), committed);
    }

    /** Commits to the attempt: it alone stays. */
    public StreamState commit(RequestState substream) {
        List<RequestState> only = new ArrayList<>();
        if (pendingSubstreams.contains(substream)) {
            only.add(substream);
        }
        return new StreamState(only, new ArrayList<>(), substream);
    }
}
