package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Writes a JsonList as a plain list of elements, with no wrapper around the array.
 */
public final class ListWrapperSerializer implements KSerializer {
   public static final ListWrapperSerializer INSTANCE = new ListWrapperSerializer();
   public static final ListWrapperDescriptor descriptor = ListWrapperDescriptor.INSTANCE;

   @Override
   public final Object deserialize(Decoder decoder) {
      RoomFlows.checkDecoder(decoder);
      // The decoded list is wrapped back into a JsonList.
      return new JsonList((List) ComposeUtilKt.listSerializer(ElementSerializer.INSTANCE).deserialize(decoder));
   }

   @Override
   public final KeyedSemantics getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonList list = (JsonList) value;
      Intrinsics.checkParameterIsNotNull(list, "value");
      RoomFlows.checkEncoder(encoder);
      ComposeUtilKt.listSerializer(ElementSerializer.INSTANCE).serialize(encoder, list);
   }
}
