/*
 * Map wrapper typed as HeaderValues whose toString prefixes its values() with "Headers ".
 */
package unnamed;

import java.util.Map;

public final class HeadersMap extends MapWrapper implements HeaderValues {
    @Override
    public String toString() { return "Headers " + values(); }
    public HeadersMap(Map delegate) { super(delegate); }
}
