/*
 * Finds the HTTP client engine once, at class initialization, from the ValueProvider
 * implementations registered for ServiceLoader.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ServiceLoader;

public abstract class HttpClientEngineLoader {
   public static final Source engine;
   public static final List engineFactories;

   static {
      ServiceLoader loader = ServiceLoader.load(ValueProvider.class, ValueProvider.class.getClassLoader());
      Intrinsics.checkNotNullExpressionValue(loader, "load(it, it.classLoader)");
      engineFactories = CollectionsKt.toList(loader);
      ValueProvider engineFactory = (ValueProvider) CollectionsKt.firstOrNull(engineFactories);
      Source found;
      // Only the first provider found is used; if there is none, or it yields a null source, class
      // initialization fails and the class cannot be used.
      if (engineFactory == null || (found = engineFactory.getSource()) == null) {
         throw new IllegalStateException("Failed to find HTTP client engine implementation in the classpath: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
      }

      engine = found;
   }
}
