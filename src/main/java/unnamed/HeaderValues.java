package unnamed;

import java.util.Collection;

/** Header values (HeadersMap prints them). */
public interface HeaderValues {
    Collection values();
}
