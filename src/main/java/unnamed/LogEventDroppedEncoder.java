/*
 * A Firebase ObjectEncoder that writes a DroppedEventsInfo as two fields: eventsDroppedCount under
 * proto tag 1 and reason under proto tag 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventDroppedEncoder implements ObjectEncoder {
   public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
   public static final FieldDescriptor eventsDroppedCountDescriptor = StringTemplates.withProtoTag(1, FieldDescriptor.builder("eventsDroppedCount"));
   /**
    * The tag numbers decide the field numbers in the encoded output, so changing them changes what
    * readers receive.
    */
   public static final FieldDescriptor reasonDescriptor = StringTemplates.withProtoTag(3, FieldDescriptor.builder("reason"));

   @Override
   public final void encode(Object value, Object target) throws IOException {
      DroppedEventsInfo info = (DroppedEventsInfo) value;
      ObjectEncoderContext context = (ObjectEncoderContext) target;
      // Fields are added in tag order, count first, then reason.
      context.add(eventsDroppedCountDescriptor, info.getEventsDroppedCount());
      context.add(reasonDescriptor, info.getReason());
   }
}
