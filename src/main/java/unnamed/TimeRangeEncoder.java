/*
 * Firebase ObjectEncoder that writes a TimeRange as two fields, startMs and endMs, taken from
 * startPosition and endPosition. One shared INSTANCE serves all callers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Encoder for Time Range. */
public final class TimeRangeEncoder implements ObjectEncoder {
  public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

  public static final FieldDescriptor START_MS_DESCRIPTOR =
      StringTemplates.tagged(1, FieldDescriptor.builder("startMs"));
  public static final FieldDescriptor END_MS_DESCRIPTOR =
      StringTemplates.tagged(2, FieldDescriptor.builder("endMs"));

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // The value must be a TimeRange and the context an ObjectEncoderContext; anything else throws
    // ClassCastException.
    TimeRange timeRange = (TimeRange) value;
    ObjectEncoderContext ctxt = (ObjectEncoderContext) context;
    ctxt.add(START_MS_DESCRIPTOR, timeRange.startPosition);
    ctxt.add(END_MS_DESCRIPTOR, timeRange.endPosition);
  }
}
