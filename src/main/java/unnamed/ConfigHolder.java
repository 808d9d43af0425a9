/*
 * Builds one Config from the given app context, interaction context and exception handler, and
 * keeps it as holder.
 */
package unnamed;

public final class ConfigHolder {
   public final Config holder;

   public ConfigHolder(AppContext context, InteractionContext interactionContext, ExceptionHandler exceptionHandler) {
      Config config = new Config();
      config.context = context;
      config.interactionContext = interactionContext;
      config.exceptionHandler = exceptionHandler;
      this.holder = config;
   }
}
