package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A media browser service's clients (ClientRegistrationTask): each registered client's connection
 * by the binder of its callback Messenger, and the connections still waiting to be registered.
 */
public final class ServiceState {
    public final HashMap connectionsByBinder = new HashMap();
    public final ArrayList pendingConnections = new ArrayList();
}
