package unnamed;

import java.io.InputStream;

/** The messages a stream has received; next gives null when none is left. */
public interface MessageSource {
    InputStream next();
}
