/*
 * Abstract base for JSON primitive values: subclasses supply the raw content text and say whether
 * it is a string, and toString prints that content unchanged.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive$Companion;

@SerialAnnotation(
   with = JsonPrimitiveSerializer.class
)
public abstract class JsonPrimitive extends JsonElement {

   public static final JsonPrimitive$Companion Companion = new JsonPrimitive$Companion();

   public abstract String getContent();

   public abstract boolean isString();

   @Override
   public String toString() {
      return this.getContent();
   }
}
