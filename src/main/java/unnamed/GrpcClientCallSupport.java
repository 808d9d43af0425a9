/*
 * Holds one shared StringProvider named internal-stub-type, built in the static initializer after
 * a logger lookup and an environment variable read.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class GrpcClientCallSupport {
    public static final StringProvider internalStubType;

    static {
        Logger.getLogger(GrpcClientCallSupport.class.getName());
        if (!StringUtil.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        internalStubType = new StringProvider("internal-stub-type", 1, false);
    }
}
