/*
 * Builder that changes a wrapped ConfigMessage through its static mutators. Each setter calls
 * copyOnWrite before it casts the inherited instance and writes labels, the common config, a label
 * string or a count.
 */
package unnamed;

import java.util.Map;

public final class ConfigBuilder extends MessageBuilder implements BaseSource {

   public final void putAllLabels(Map values) {
      copyOnWrite();
      // Adds entries to the existing labels map rather than replacing it, so a key that is already
      // present takes the new value.
      ConfigMessage.mutableLabels((ConfigMessage) this.instance).putAll(values);
   }

   public final void setCommonConfig(CommonConfig value) {
      copyOnWrite();
      ConfigMessage.setCommonConfig((ConfigMessage) this.instance, value);
   }

   public final void setLabel(String value) {
      copyOnWrite();
      ConfigMessage.setLabel((ConfigMessage) this.instance, value);
   }

   public final void setCount(int value) {
      copyOnWrite();
      ConfigMessage.setCount((ConfigMessage) this.instance, value);
   }

   public ConfigBuilder(LiteMessage builder) {
      super(builder);
   }
}
