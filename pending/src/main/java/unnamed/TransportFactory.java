/*
 * Builds a process-wide TransportComponent once through initialize, and hands out per-backend
 * factories through createFactory. getInstance reads that component and throws
 * IllegalStateException until initialize has run. Each TransportFactory keeps two clocks, a config
 * and an event store. It queues a TaskRunnable on the dependencies' executor as soon as it is
 * constructed.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportFactory {
  /**
   * Volatile so that the double-checked locking in initialize publishes a fully built component to
   * threads that read it without taking the lock.
   */
  public static volatile TransportComponent instance = null;

  public final Clock wallClock;
  public final Clock uptimeClock;
  public final TransportConfig config;
  public final EventStore eventStore;

  public TransportFactory(
      Clock wallClock,
      Clock uptimeClock,
      TransportConfig config,
      EventStore eventStore,
      ServiceDependencies dependencies) {
    this.wallClock = wallClock;
    this.uptimeClock = uptimeClock;
    this.config = config;
    this.eventStore = eventStore;
    // The task is queued inside the constructor, so creating a factory already starts work on the
    // given executor.
    dependencies.executor.execute(new TaskRunnable(dependencies, 15));
  }

  
  public static TransportFactory getInstance() {
    TransportComponent instance = TransportFactory.instance;
    if (instance != null) {
      return instance.getTransportFactory();
    }
    throw new IllegalStateException("Not initialized!");
  }

  
  public static void initialize(Context context) {
    if (instance == null) {
      synchronized (TransportFactory.class) {
        if (instance == null) {
          // Calling getClass on a null context throws NullPointerException before any component is
          // stored.
          context.getClass();
          instance = new TransportComponent(context);
        }
      }
    }
  }

  
  /**
   * For a non-null backend the encoding set is the destination's supported encodings, exposed
   * read-only, and the backend name is fixed to "cct".
   */
  public final BackendTransportFactory createFactory(CctDestination backend) {
    Set<Encoding> emptySet =
        backend != null ? Collections.unmodifiableSet(CctDestination.supportedEncodings)
          : Collections.singleton(new Encoding("proto"));
    FileDataSource builder = BackendContext.builder();
    backend.getClass();
    builder.backendName = "cct";
    String accessToken = backend.accessToken;
    String productId = backend.productId;
    // Extras are only set when at least one part is present
    byte[] bytes = (productId == null && accessToken == null) ? null :
        StringTemplates.concat("1$",
            accessToken,
            "\\",
            productId == null ? "" : productId)
        .getBytes(Charset.forName("UTF-8"));
    // extras stays null when both the token and the product id are null. Otherwise it holds the
    // UTF-8 bytes of what StringTemplates.concat builds from the prefix, the token, the separator
    // and the product id, with a null product id passed as an empty string.
    builder.extras = bytes;
    BackendContext backendResponse = builder.build();
    return new BackendTransportFactory(emptySet, backendResponse, this);
  }
}
