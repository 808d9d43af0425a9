/*
 * Writes a MetricsEntry through the Firebase encoders API as two long fields: the current store
 * size under proto tag 1 and its limit under tag 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encoder for MetricsEntry: its fields in proto tag order. */
public final class MetricsEntryEncoder implements ObjectEncoder {
    public static final MetricsEntryEncoder INSTANCE = new MetricsEntryEncoder();
    public static final FieldDescriptor currentCacheSizeBytesDescriptor = StringTemplates.withProtoTag(1, FieldDescriptor.builder("currentCacheSizeBytes"));
    public static final FieldDescriptor maxCacheSizeBytesDescriptor = StringTemplates.withProtoTag(2, FieldDescriptor.builder("maxCacheSizeBytes"));

    @Override
    public void encode(Object value, Object target) throws IOException {
        // The cast throws ClassCastException if this encoder is handed anything but a
        // MetricsEntry.
        MetricsEntry metricsEntry = (MetricsEntry) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Adds the fields in tag order, the current size before the limit.
        context.add(currentCacheSizeBytesDescriptor, metricsEntry.currentCacheSizeBytes);
        context.add(maxCacheSizeBytesDescriptor, metricsEntry.maxCacheSizeBytes);
    }
}
