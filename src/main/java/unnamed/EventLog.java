package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What happened to a stream, in order (the close codes of its attempts). */
public final class EventLog {
    public final List<String> entries = new ArrayList<>();
}
