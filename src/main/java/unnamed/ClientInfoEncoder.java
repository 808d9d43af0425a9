/*
 * Writes a ClientInfo into a Firebase encoders context: its one field, storageMetrics, goes out
 * under proto tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encoder for ClientInfo: its fields in proto tag order. */
public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor storageMetricsDescriptor = StringTemplates.withProtoTag(1, FieldDescriptor.builder("storageMetrics"));

    @Override
    public void encode(Object value, Object target) throws IOException {
        // Both casts expect a ClientInfo and an ObjectEncoderContext; anything else throws
        // ClassCastException.
        ClientInfo clientInfo = (ClientInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // The context encodes the nested MetricsEntry with the encoder it holds for that type.
        context.add(storageMetricsDescriptor, clientInfo.storageMetrics);
    }
}
