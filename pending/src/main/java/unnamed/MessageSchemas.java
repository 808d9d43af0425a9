/*
 * Builds one shared ConfigHolder at class load from a string key type, a message value type and a
 * fresh SchemaBuilder.
 */
package unnamed;

public abstract class MessageSchemas {
   public static final ConfigHolder schema;

   static {
      ScalarType keyType = FieldTypes.STRING;
      MessageType valueType = FieldTypes.MESSAGE;
      SchemaBuilder defaultValue = SchemaBuilder.create();
      schema = new ConfigHolder(keyType, valueType, defaultValue);
   }
}
