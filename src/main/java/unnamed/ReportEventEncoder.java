/*
 * Encodes a ReportEvent through the Firebase encoders API. The shared INSTANCE writes logSource
 * under proto tag 1 and the list of drop entries under tag 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encoder for ReportEvent: its fields in proto tag order. */
public final class ReportEventEncoder implements ObjectEncoder {
    public static final ReportEventEncoder INSTANCE = new ReportEventEncoder();
    /**
     * The field name and proto tag together identify each field in the output, so changing either
     * changes what readers of the encoded data receive.
     */
    public static final FieldDescriptor logSourceDescriptor = StringTemplates.withProtoTag(1, FieldDescriptor.builder("logSource"));
    public static final FieldDescriptor logEventDroppedDescriptor = StringTemplates.withProtoTag(2, FieldDescriptor.builder("logEventDropped"));

    @Override
    public void encode(Object value, Object target) throws IOException {
        ReportEvent reportEvent = (ReportEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        context.add(logSourceDescriptor, reportEvent.logSource);
        // The whole list is passed as one field value; its DroppedEventsInfo elements are encoded
        // by whatever encoder the context has for that type.
        context.add(logEventDroppedDescriptor, reportEvent.logEventDropped);
    }
}
