/*
 * Writes a DroppedEventsResult through the Firebase encoders. Each of its four fields goes to the
 * context under its own descriptor, whose number, 1 to 4, is passed to
 * StringTemplates.withProtoTag. INSTANCE is the one shared encoder, and the descriptors are built
 * once when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encoder for DroppedEventsResult: its fields in proto tag order. */
public final class DroppedEventsResultEncoder implements ObjectEncoder {
    public static final DroppedEventsResultEncoder INSTANCE = new DroppedEventsResultEncoder();
    public static final FieldDescriptor windowDescriptor = StringTemplates.withProtoTag(1, FieldDescriptor.builder("window"));
    public static final FieldDescriptor logSourceMetricsDescriptor = StringTemplates.withProtoTag(2, FieldDescriptor.builder("logSourceMetrics"));
    public static final FieldDescriptor globalMetricsDescriptor = StringTemplates.withProtoTag(3, FieldDescriptor.builder("globalMetrics"));
    public static final FieldDescriptor appNamespaceDescriptor = StringTemplates.withProtoTag(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public void encode(Object value, Object target) throws IOException {
        // A value of any other type fails here with a ClassCastException, before anything is
        // written.
        DroppedEventsResult droppedEventsResult = (DroppedEventsResult) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        context.add(windowDescriptor, droppedEventsResult.window);
        context.add(logSourceMetricsDescriptor, droppedEventsResult.logSourceMetrics);
        context.add(globalMetricsDescriptor, droppedEventsResult.globalMetrics);
        context.add(appNamespaceDescriptor, droppedEventsResult.appNamespace);
    }
}
