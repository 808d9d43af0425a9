/*
 * Serializer for FineTuningRequest, with five elements in a fixed order: training_file, model,
 * validation_file, hyperparameters and suffix. The first two are required and are wrapped as
 * FileId and ModelId, while the last three are optional and nullable. Deserialization fills five
 * local values and a mask with bit n set for each element n that was read, then passes them to the
 * FineTuningRequest constructor. Serialization always writes the two required elements, and writes
 * each optional one only when it is non-null or when the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FineTuningRequestSerializer implements GeneratedSerializer {

   public static final FineTuningRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      FileIdSerializer fileIds = FileIdSerializer.INSTANCE;
      KSerializer validationFile = BuiltinSerializersKt.getNullable(fileIds);
      KSerializer hyperParameters = BuiltinSerializersKt.getNullable(HyperParametersSerializer.INSTANCE);
      KSerializer suffix = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      return new KSerializer[]{fileIds, ModelIdSerializer.INSTANCE, validationFile, hyperParameters, suffix};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String validationFile;
      String suffix;
      HyperParameters hyperParameters;
      String model;
      int seen;
      String trainingFile;
      // Sequential decoders supply every element in order, so each of the five is read once and
      // the mask is set to 31, which is binary 11111.
      if (input.decodeSequentially()) {
         FileIdSerializer fileIds = FileIdSerializer.INSTANCE;
         FileId training = (FileId)input.decodeSerializableElement(desc, 0, fileIds, null);
         // A null FileId leaves the training file id null; the same unwrapping applies to the
         // model and validation ids.
         trainingFile = training != null ? training.id : null;
         ModelId modelId = (ModelId)input.decodeSerializableElement(desc, 1, ModelIdSerializer.INSTANCE, null);
         model = modelId != null ? modelId.id : null;
         FileId validation = (FileId)input.decodeNullableSerializableElement(desc, 2, fileIds, null);
         validationFile = validation != null ? validation.id : null;
         hyperParameters = (HyperParameters)input.decodeNullableSerializableElement(desc, 3, HyperParametersSerializer.INSTANCE, null);
         suffix = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
         seen = 31;
      } else {
         boolean reading = true;
         seen = 0;
         validationFile = null;
         suffix = null;
         hyperParameters = null;
         model = null;
         trainingFile = null;

         while(reading) {
            // Keyed decoders may supply elements in any order or leave out optional ones. Each
            // branch sets its own bit, so input with only training_file and model ends with mask
            // 1|2 = 3.
            int i = input.decodeElementIndex(desc);
            switch(i) {
            case -1:
               reading = false;
               break;
            case 0: {
               // The current value is passed in as the previous one, and a repeated key replaces
               // it with the newly decoded value.
               FileId training = (FileId)input.decodeSerializableElement(desc, 0, FileIdSerializer.INSTANCE, trainingFile != null ? new FileId(trainingFile) : null);
               if (training != null) {
                  trainingFile = training.id;
               } else {
                  trainingFile = null;
               }

               seen |= 1;
               break;
            }
            case 1: {
               ModelId modelId = (ModelId)input.decodeSerializableElement(desc, 1, ModelIdSerializer.INSTANCE, model != null ? new ModelId(model) : null);
               if (modelId != null) {
                  model = modelId.id;
               } else {
                  model = null;
               }

               seen |= 2;
               break;
            }
            case 2: {
               // validation_file is read as nullable, so an explicit null clears the id while
               // still setting bit value 4.
               FileId validation = (FileId)input.decodeNullableSerializableElement(desc, 2, FileIdSerializer.INSTANCE, validationFile != null ? new FileId(validationFile) : null);
               if (validation != null) {
                  validationFile = validation.id;
               } else {
                  validationFile = null;
               }

               seen |= 4;
               break;
            }
            case 3:
               // hyperparameters and suffix need no unwrapping; each passes its current value in
               // as the previous one.
               hyperParameters = (HyperParameters)input.decodeNullableSerializableElement(desc, 3, HyperParametersSerializer.INSTANCE, hyperParameters);
               seen |= 8;
               break;
            case 4:
               suffix = (String)input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, suffix);
               seen |= 16;
               break;
            // Any index outside -1 to 4 throws UnknownFieldException, which ends the decode before
            // endStructure is reached.
            default:
               throw new UnknownFieldException(i);
            }
         }
      }

      input.endStructure(desc);
      return new FineTuningRequest(seen, trainingFile, model, validationFile, hyperParameters, suffix);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FineTuningRequest request = (FineTuningRequest)value;
      Intrinsics.checkParameterIsNotNull(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      FileIdSerializer fileIds = FileIdSerializer.INSTANCE;
      // The required elements, indices 0 and 1, are always written, each wrapped in its id type.
      output.encodeSerializableElement(desc, 0, fileIds, new FileId(request.trainingFile));
      output.encodeSerializableElement(desc, 1, ModelIdSerializer.INSTANCE, new ModelId(request.model));
      // Each optional element is skipped when it is null and the encoder does not ask for
      // defaults; when defaults are requested, a null value is written out as null.
      boolean encodeValidation = output.shouldEncodeElementDefault(desc, 2);
      String validationFile = request.validationFile;
      if (encodeValidation || validationFile != null) {
         output.encodeNullableSerializableElement(desc, 2, fileIds, validationFile != null ? new FileId(validationFile) : null);
      }

      boolean encodeHyperParameters = output.shouldEncodeElementDefault(desc, 3);
      HyperParameters hyperParameters = request.hyperparameters;
      if (encodeHyperParameters || hyperParameters != null) {
         output.encodeNullableSerializableElement(desc, 3, HyperParametersSerializer.INSTANCE, hyperParameters);
      }

      boolean encodeSuffix = output.shouldEncodeElementDefault(desc, 4);
      String suffix = request.suffix;
      if (encodeSuffix || suffix != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, suffix);
      }

      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // The instance is created first because the descriptor is built with a reference to it.
      FineTuningRequestSerializer serializer = new FineTuningRequestSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.finetuning.FineTuningRequest", serializer, 5);
      // The flag passed to addElement marks an element as optional: false for the two required
      // elements and true for the last three.
      desc.addElement("training_file", false);
      desc.addElement("model", false);
      desc.addElement("validation_file", true);
      desc.addElement("hyperparameters", true);
      desc.addElement("suffix", true);
      descriptor = desc;
   }
}
