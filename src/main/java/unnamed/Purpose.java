/*
 * Serializable value wrapper around a raw purpose string. Two instances are equal when they are
 * the same object, or when both are Purpose and their raw strings are equal; hashCode uses the raw
 * string.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.file.Purpose$Companion;

@Serializable
public final class Purpose {

   public static final Purpose$Companion Companion = new Purpose$Companion();
   public final String raw;

   public Purpose(String raw) {
      this.raw = raw;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         label21: {
            if (other instanceof Purpose) {
               if (Intrinsics.areEqual(this.raw, ((Purpose)other).raw)) {
                  break label21;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // The constructor does not check raw for null, so a null raw string makes hashCode throw.
      return this.raw.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilders.appendClosing(new StringBuilder("Purpose(raw="), this.raw, ")");
   }
}
