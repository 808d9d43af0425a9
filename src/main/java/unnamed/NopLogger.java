/*
 * A single shared logger that discards every message and has nothing to close. It reports the name
 * "NOP", and its text form is the class name followed by that name, such as
 * "unnamed.NopLogger(NOP)".
 */
package unnamed;

import java.io.Serializable;

public final class NopLogger implements CloseableLogger, Serializable {
   public static final NopLogger INSTANCE = new NopLogger();

   @Override
   public final void close() {
   }

   @Override
   public final void debug(String message) {
   }

   @Override
   public final void warn(String message) {
   }

   @Override
   public final String getName() {
      return "NOP";
   }

   @Override
   public final String toString() {
      String className = this.getClass().getName();
      return className + "(" + this.getName() + ")";
   }
}
