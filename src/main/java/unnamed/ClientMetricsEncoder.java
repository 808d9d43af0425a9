/*
 * Firebase ObjectEncoder exposed as one shared instance; the static block builds a descriptor for
 * the clientMetrics field, and encode requires a non-null value and casts the context.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for client metrics.
 */
public final class ClientMetricsEncoder implements ObjectEncoder {
  public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();

  static {
    FieldDescriptor.of("clientMetrics");
  }

  @Override
  public final void encode(Object clientMetrics, Object encoderContext) {
    Checks.checkNotNull(clientMetrics);
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }
}
