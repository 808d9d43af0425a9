/*
 * Serializes FilePathAnnotation as a four-element structure named file_path: text, start_index,
 * end_index and a nested FilePath handled by FilePathSerializer. The static block registers the
 * element names in index order, and serialize, deserialize and childSerializers must keep that
 * same order, 0 to 3. deserialize collects the fields together with a bitmask of which elements
 * arrived, and passes both to the FilePathAnnotation constructor.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlin.jvm.internal.Intrinsics;

public final class FilePathAnnotationSerializer implements GeneratedSerializer {
   public static final FilePathAnnotationSerializer INSTANCE = new FilePathAnnotationSerializer();
   /**
    * The element count of 4 must match the four addElement calls below.
    */
   public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("file_path", INSTANCE, 4);

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = FilePathAnnotationSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String text = null;
      FilePath filePath = null;
      // Bit 1 marks text, 2 start_index, 4 end_index and 8 file_path.
      int seen = 0;
      int index = 0;
      int startIndex = 0;
      int endIndex = 0;
      // In sequential mode the decoder supplies every element in index order, so all four bits are
      // set and seen becomes 15.
      if (composite.decodeSequentially()) {
         text = composite.decodeStringElement(descriptor, 0);
         seen |= 1;
         startIndex = composite.decodeIntElement(descriptor, 1);
         seen |= 2;
         endIndex = composite.decodeIntElement(descriptor, 2);
         seen |= 4;
         filePath = (FilePath)composite.decodeSerializableElement(descriptor, 3, FilePathSerializer.INSTANCE, null);
         seen |= 8;
      } else {
         boolean reading = true;
         int last = 0;
         text = null;
         filePath = null;
         startIndex = 0;
         endIndex = 0;

         while(reading) {
            // Otherwise elements arrive in any order until -1 ends the structure, and an unknown
            // index throws UnknownFieldException; with only text and end_index present, last = 1 |
            // 4 = 5, startIndex stays 0 and filePath stays null.
            index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  text = composite.decodeStringElement(descriptor, index);
                  last |= 1;
                  break;
               case 1:
                  startIndex = composite.decodeIntElement(descriptor, index);
                  last |= 2;
                  break;
               case 2:
                  endIndex = composite.decodeIntElement(descriptor, index);
                  last |= 4;
                  break;
               case 3:
                  // The current filePath is passed as the previous value, so a repeated element is
                  // decoded with the earlier one available to FilePathSerializer.
                  filePath = (FilePath)composite.decodeSerializableElement(descriptor, index, FilePathSerializer.INSTANCE, filePath);
                  last |= 8;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         seen = last;
      }

      composite.endStructure(descriptor);
      // Absent elements reach the constructor as null or 0, together with the mask.
      return new FilePathAnnotation(seen, text, startIndex, endIndex, filePath);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      FilePathAnnotation self = (FilePathAnnotation)value;
      Intrinsics.checkParameterIsNotNull(self, "value");
      PluginGeneratedSerialDescriptor descriptor = FilePathAnnotationSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // All four elements are written on every call, in index order.
      composite.encodeStringElement(descriptor, 0, self.text);
      composite.encodeIntElement(descriptor, 1, self.startIndex);
      composite.encodeIntElement(descriptor, 2, self.endIndex);
      composite.encodeSerializableElement(descriptor, 3, FilePathSerializer.INSTANCE, self.filePath);
      composite.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, FilePathSerializer.INSTANCE};
   }

   static {
      // false marks each element as non-optional, and the call order assigns indexes 0 to 3.
      descriptor.addElement("text", false);
      descriptor.addElement("start_index", false);
      descriptor.addElement("end_index", false);
      descriptor.addElement("file_path", false);
   }
}
