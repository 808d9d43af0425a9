/*
 * Serializable value type wrapping an API path string. Two endpoints are equal exactly when their
 * paths are equal, and the hash comes from the path alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.core.Endpoint$Companion;

@Serializable
public final class Endpoint {
   public static final Endpoint$Companion Companion = new Endpoint$Companion();
   public final String path;

   public Endpoint(String path) {
      this.path = path;
   }

   public static String describe(String path) {
      // The method is static, so the text form can be built from a bare path: "v1/models" gives
      // Endpoint(path=v1/models).
      return StringHelpers.concat("Endpoint(path=", path, ")");
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof Endpoint) {
         Endpoint endpoint = (Endpoint)other;
         if (Intrinsics.areEqual(this.path, endpoint.path)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A null path makes this throw NullPointerException.
      return this.path.hashCode();
   }

   @Override
   public final String toString() {
      return describe(this.path);
   }
}
