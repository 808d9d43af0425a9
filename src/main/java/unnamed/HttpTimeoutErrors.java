/*
 * Builds Ktor socket-timeout exceptions whose message names the request URL and its configured
 * socket timeout. It also holds the logger for the HttpTimeout plugin.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import io.ktor.client.plugins.HttpTimeoutCapability;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.request.HttpRequestData;
import io.ktor.client.network.sockets.TimeoutExceptionsKt;
import io.ktor.util.logging.KtorSimpleLoggerJvmKt;

import org.slf4j.Logger;

public abstract class HttpTimeoutErrors {
    public static final Logger logger = KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout");

    public static final java.net.SocketTimeoutException createSocketTimeoutException(HttpRequestData request, IOException cause) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        StringBuilder builder = new StringBuilder();
        builder.append("Socket timeout has expired [url=");
        builder.append(request.getUrl());
        builder.append(", socket_timeout=");
        HttpTimeoutCapability key = HttpTimeoutCapability.INSTANCE;
        // Returns null when the request carries no HttpTimeout configuration.
        HttpTimeoutConfig config = (HttpTimeoutConfig) request.getCapabilityOrNull(key);
        Object timeout;
        // Either a missing config or a null socket timeout falls through to the "unknown" text
        // below. A set timeout gives text such as "socket_timeout=5000] ms".
        if (config != null) {
            timeout = config.getSocketTimeoutMillis();
            if (timeout != null) {
                builder.append(timeout);
                builder.append("] ms");
                String message = builder.toString();
                return TimeoutExceptionsKt.SocketTimeoutException(message, cause);
            }
        }

        // The "] ms" suffix is appended here as well, giving "socket_timeout=unknown] ms".
        timeout = "unknown";
        builder.append(timeout);
        builder.append("] ms");
        String message = builder.toString();
        return TimeoutExceptionsKt.SocketTimeoutException(message, cause);
    }

}
