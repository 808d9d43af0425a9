package unnamed;

import java.util.List;

/**
 * Both fields are volatile, so any thread reads the latest written reference.
 */
public final class LogSinkConfig {
   public volatile LogLevel cachedState;
   public volatile List cachedList;

   public final LogLevel getState() {
      return this.cachedState;
   }

   /** The minimum level that is written. */
   public final LogLevel getLevel() {
      return this.cachedState;
   }

   /** The lowest level logged (the loggers' callers read it as minSeverity). */
   public final LogLevel getMinSeverity() {
      return getLevel();
   }
}
