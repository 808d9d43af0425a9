/*
 * Builds one of three objects on demand, chosen by the integer kind fixed at construction and
 * using the stored Android context. Kind 0 builds a PatternHolder from the context, installs it as
 * the delegate of a new ConverterState with two new maps, and returns a new EmptyMarker. Kind 1
 * returns a new ResourceProvider for the context. Every other kind returns the process-wide
 * ConfigRegistry, creating it on first use.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;

public final class ProviderFactory implements Factory {

   public final int kind;
   public final Context context;

   public ProviderFactory(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object get() {
      // Each call makes new objects for kinds 0 and 1, while the default branch returns the same
      // registry after its first creation.
      switch(this.kind) {
      case 0: {
         new ConfigHolder();
         Context context = this.context;
         PatternHolder patternHolder = new PatternHolder(context, 16);
         EmptyMarker marker = new EmptyMarker();
         new IntParameter(5);
         ConverterState state = new ConverterState();
         state.primaryMap = new HashMap<>();
         new HashSet<>();
         state.secondaryMap = new HashMap<>();
         // When the delegate changes, both maps are cleared so that no entries built for an
         // earlier delegate remain.
         if (patternHolder != (PatternHolder)state.delegate) {
            state.delegate = patternHolder;
            ((HashMap)state.primaryMap).clear();
            ((HashMap)state.secondaryMap).clear();
         }
         return marker;
      }
      case 1:
         return new ResourceProvider(this.context);
      default: {
         Context context = this.context;
         RegistrySettings settings = ConfigRegistry.defaultSettings;
         ConfigRegistry registry;
         // Locking on the registry class makes the null check and the assignment one step, so two
         // threads calling get at the same time cannot each build a registry.
         synchronized (ConfigRegistry.class) {
            if (ConfigRegistry.instance == null) {
               // The builder's fields are read straight after it is constructed and become the
               // registry's constructor arguments.
               RegistryBuilder builder = new RegistryBuilder(context);
               HashMap entries = (HashMap)builder.entries;
               RegistryOptions options = (RegistryOptions)builder.options;
               boolean enabled = builder.enabled;
               Context builderContext = (Context)builder.context;
               int mode = builder.mode;
               ConfigRegistry.instance = new ConfigRegistry(builderContext, entries, mode, options, enabled);
            }
            registry = ConfigRegistry.instance;
         }
         return registry;
      }
      }
   }
}
