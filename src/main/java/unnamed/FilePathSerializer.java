/*
 * Serializer for FilePath, a structure with one required element, file_id, whose value is written
 * and read through FileIdSerializer. Serializing wraps the path's id string in a FileId, and
 * deserializing unwraps it again. The constructor receives the id together with a mask of the
 * elements that were seen. The single INSTANCE and its descriptor are built once in the static
 * block.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FilePathSerializer implements GeneratedSerializer {

   public static final FilePathSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{FileIdSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // A decoder that reads in order supplies element 0 directly; otherwise elements are read by
      // index until the end marker appears.
      boolean sequential = input.decodeSequentially();
      // In sequential mode the one element counts as present, so the mask is 1.
      int seen = 1;
      String fileId = null;
      if (sequential) {
         FileId id = (FileId)input.decodeSerializableElement(desc, 0, FileIdSerializer.INSTANCE, null);
         if (id != null) {
            fileId = id.id;
         }
      } else {
         boolean reading = true;
         seen = 0;
         fileId = null;

         while(reading) {
            // An index of -1 marks the end of the structure, and any index other than 0 throws
            // UnknownFieldException.
            int i = input.decodeElementIndex(desc);
            if (i != -1) {
               if (i != 0) {
                  throw new UnknownFieldException(i);
               }

               // The id read so far is passed back as the previous value, and a repeated file_id
               // key replaces it, so the last value wins.
               FileId id = (FileId)input.decodeSerializableElement(desc, 0, FileIdSerializer.INSTANCE, fileId != null ? new FileId(fileId) : null);
               if (id != null) {
                  fileId = id.id;
               } else {
                  fileId = null;
               }

               // Bit 0 records that file_id was seen. Input without file_id leaves the mask at 0
               // and the id null when they reach FilePath.
               seen = 1;
               continue;
            }

            reading = false;
         }
      }

      // endStructure follows the last read so the decoder can close the structure.
      input.endStructure(desc);
      return new FilePath(seen, fileId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FilePath path = (FilePath)value;
      Intrinsics.checkParameterIsNotNull(path, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      output.encodeSerializableElement(desc, 0, FileIdSerializer.INSTANCE, new FileId(path.fileId));
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      FilePathSerializer serializer = new FilePathSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.message.FilePath", serializer, 1);
      // false marks file_id as a required element.
      desc.addElement("file_id", false);
      descriptor = desc;
   }
}
