package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A read-only map over a delegate: its entries are the delegate's (HeadersMap). */
public class MapWrapper extends AbstractMap {
    public final Map delegate;

    public MapWrapper(Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set entrySet() {
        return delegate.entrySet();
    }
}
