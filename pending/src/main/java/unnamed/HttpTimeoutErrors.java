package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public abstract class HttpTimeoutErrors {
    public static final Logger4 logger = Loggers.named("io.ktor.client.plugins.HttpTimeout");

    public static final SocketTimeoutError createSocketTimeoutException(RequestData request, IOException cause) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        StringBuilder builder = new StringBuilder();
        builder.append("Socket timeout has expired [url=");
        builder.append(request.url);
        builder.append(", socket_timeout=");
        TimeoutKey key = TimeoutPlugin.KEY;
        TimeoutConfig config = (TimeoutConfig) request.getTimeoutConfig();
        Object timeout;
        if (config != null) {
            timeout = config.socketTimeoutMillis;
            if (timeout != null) {
                builder.append(timeout);
                builder.append("] ms");
                String message = builder.toString();
                return new SocketTimeoutError(message, cause);
            }
        }

        // Reached when there is no timeout config or no socket timeout is set in it.
        timeout = "unknown";
        builder.append(timeout);
        builder.append("] ms");
        String message = builder.toString();
        return new SocketTimeoutError(message, cause);
    }

}
