package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2Reader;
import okio.BufferedSource;

/**
 * HTTP/2 frame reading helpers that Http2FrameSource calls: the frame logger, the 24-bit length
 * read and the protocol failure, each as OkHttp's HTTP/2 reader has it.
 */
public final class Http2Util {
    public static final Logger LOGGER = Http2Reader.Companion.getLogger();

    private Http2Util() {
    }

    public static int readMedium(BufferedSource source) throws IOException {
        return Util.readMedium(source);
    }

    /** Always throws: an IOException whose message is the formatted text. */
    public static void failProtocol(String format, Object... args) throws IOException {
        throw new IOException(Util.format(format, args));
    }
}
