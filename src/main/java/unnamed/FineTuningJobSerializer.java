/*
 * Converts FineTuningJob values to and from any kotlinx.serialization format through a 13-element
 * descriptor whose element order fixes the index used by every encode and decode call. deserialize
 * either reads all elements in order, when the decoder decodes sequentially, or loops over
 * whatever indices the decoder reports. Each element read sets one bit in a mask that is passed
 * with the values to the FineTuningJob constructor. String-backed elements travel wrapped in small
 * types such as IdString, ModelId and FileId and are unwrapped into plain strings on the way in.
 * serialize always writes the eight required elements and writes the five optional ones only when
 * they are non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import com.aallam.openai.api.finetuning.FineTuningJob$Companion;

import java.util.List;

public final class FineTuningJobSerializer implements GeneratedSerializer {
    public static final FineTuningJobSerializer instance = new FineTuningJobSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Elements 0 to 7 are added as required and elements 8 to 12 as optional; element i maps
        // to mask bit 1 << i, so finished_at at index 8 is bit 256 and error at index 12 is bit
        // 4096.
        PluginGeneratedSerialDescriptor jobDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.finetuning.FineTuningJob", instance, 13);
        jobDescriptor.addElement("id", false);
        jobDescriptor.addElement("created_at", false);
        jobDescriptor.addElement("model", false);
        jobDescriptor.addElement("organization_id", false);
        jobDescriptor.addElement("status", false);
        jobDescriptor.addElement("hyperparameters", false);
        jobDescriptor.addElement("training_file", false);
        jobDescriptor.addElement("result_files", false);
        jobDescriptor.addElement("finished_at", true);
        jobDescriptor.addElement("fine_tuned_model", true);
        jobDescriptor.addElement("validation_file", true);
        jobDescriptor.addElement("trained_tokens", true);
        jobDescriptor.addElement("error", true);
        descriptor = jobDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The returned array follows descriptor order: index 7 reuses FineTuningJob's own
        // serializer for the result file list, and the five optional elements get nullable
        // wrappers of their base serializers.
        KSerializer[] serializers = FineTuningJob.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        ModelIdSerializer modelSerializer = ModelIdSerializer.INSTANCE;
        FileIdSerializer fileIdSerializer = FileIdSerializer.INSTANCE;
        KSerializer resultFilesSerializer = serializers[7];
        KSerializer finishedAtSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer fineTunedModelSerializer = BuiltinSerializersKt.getNullable(modelSerializer);
        KSerializer validationFileSerializer = BuiltinSerializersKt.getNullable(fileIdSerializer);
        KSerializer trainedTokensSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer errorSerializer = BuiltinSerializersKt.getNullable(JobErrorSerializer.INSTANCE);
        return new KSerializer[]{IdStringSerializer.INSTANCE, intSerializer, modelSerializer, OrgIdStringSerializer.INSTANCE, StatusSerializer.INSTANCE, HyperParametersSerializer.INSTANCE, fileIdSerializer, resultFilesSerializer, finishedAtSerializer, fineTunedModelSerializer, validationFileSerializer, trainedTokensSerializer, errorSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = FineTuningJobSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = FineTuningJob.childSerializers;
        // Sequential decoding promises the elements in descriptor order with none missing, so that
        // branch reads each index once without asking for the next index.
        boolean sequential = input.decodeSequentially();
        String id = null;
        JobError error;
        Integer finishedAt;
        String status;
        String model;
        int createdAt;
        String fineTunedModel;
        int mask;
        String organizationId;
        String validationFile;
        String trainingFile;
        HyperParameters hyperparameters;
        Integer trainedTokens;
        List resultFiles;
        if (sequential) {
            // Each wrapper type is unwrapped to its string field, and a null result maps to a null
            // string.
            IdString idValue = (IdString) input.decodeSerializableElement(descriptor, 0, IdStringSerializer.INSTANCE, null);
            id = idValue != null ? idValue.value : null;
            createdAt = input.decodeIntElement(descriptor, 1);
            ModelIdSerializer modelSerializer = ModelIdSerializer.INSTANCE;
            ModelId modelValue = (ModelId) input.decodeSerializableElement(descriptor, 2, modelSerializer, null);
            model = modelValue != null ? modelValue.id : null;
            OrgIdString organizationValue = (OrgIdString) input.decodeSerializableElement(descriptor, 3, OrgIdStringSerializer.INSTANCE, null);
            organizationId = organizationValue != null ? organizationValue.value : null;
            Status statusValue = (Status) input.decodeSerializableElement(descriptor, 4, StatusSerializer.INSTANCE, null);
            status = statusValue != null ? statusValue.value : null;
            hyperparameters = (HyperParameters) input.decodeSerializableElement(descriptor, 5, HyperParametersSerializer.INSTANCE, null);
            FileIdSerializer fileIdSerializer = FileIdSerializer.INSTANCE;
            FileId trainingFileValue = (FileId) input.decodeSerializableElement(descriptor, 6, fileIdSerializer, null);
            trainingFile = trainingFileValue != null ? trainingFileValue.id : null;
            resultFiles = (List) input.decodeSerializableElement(descriptor, 7, serializers[7], null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Elements 8 to 12 go through decodeNullableSerializableElement, so an explicit null
            // in the input decodes to null instead of failing.
            finishedAt = (Integer) input.decodeNullableSerializableElement(descriptor, 8, intSerializer, null);
            ModelId fineTunedModelValue = (ModelId) input.decodeNullableSerializableElement(descriptor, 9, modelSerializer, null);
            fineTunedModel = fineTunedModelValue != null ? fineTunedModelValue.id : null;
            FileId validationFileValue = (FileId) input.decodeNullableSerializableElement(descriptor, 10, fileIdSerializer, null);
            validationFile = validationFileValue != null ? validationFileValue.id : null;
            trainedTokens = (Integer) input.decodeNullableSerializableElement(descriptor, 11, intSerializer, null);
            error = (JobError) input.decodeNullableSerializableElement(descriptor, 12, JobErrorSerializer.INSTANCE, null);
            // All 13 elements are present.
            mask = 8191;
        } else {
            // Fields start at null or 0, so elements absent from the input keep these values and
            // their mask bits stay clear; input carrying only id and created_at leaves the mask at
            // 3.
            boolean reading = true;
            mask = 0;
            createdAt = 0;
            resultFiles = null;
            model = null;
            status = null;
            finishedAt = null;
            error = null;
            trainingFile = null;
            validationFile = null;
            fineTunedModel = null;
            trainedTokens = null;
            organizationId = null;
            hyperparameters = null;
            while (reading) {
                // decodeElementIndex returns -1 once the structure has no more elements; any index
                // outside 0 to 12 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        {
                            // The value decoded so far is re-wrapped and passed as the previous
                            // value, so a repeated key is decoded with the earlier value available
                            // and the later one replaces it, while its bit is simply set again.
                            IdString value = (IdString) input.decodeSerializableElement(descriptor, 0, IdStringSerializer.INSTANCE, id != null ? new IdString(id) : null);
                            id = value != null ? value.value : null;
                            mask |= 1;
                            break;
                        }
                    case 1:
                        // createdAt is a primitive int, so without this element it stays 0 and
                        // only the clear bit 2 shows that it was absent.
                        createdAt = input.decodeIntElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        {
                            ModelId value = (ModelId) input.decodeSerializableElement(descriptor, 2, ModelIdSerializer.INSTANCE, model != null ? new ModelId(model) : null);
                            model = value != null ? value.id : null;
                            mask |= 4;
                            break;
                        }
                    case 3:
                        {
                            OrgIdString value = (OrgIdString) input.decodeSerializableElement(descriptor, 3, OrgIdStringSerializer.INSTANCE, organizationId != null ? new OrgIdString(organizationId) : null);
                            organizationId = value != null ? value.value : null;
                            mask |= 8;
                            break;
                        }
                    case 4:
                        {
                            Status value = (Status) input.decodeSerializableElement(descriptor, 4, StatusSerializer.INSTANCE, status != null ? new Status(status) : null);
                            status = value != null ? value.value : null;
                            mask |= 16;
                            break;
                        }
                    case 5:
                        hyperparameters = (HyperParameters) input.decodeSerializableElement(descriptor, 5, HyperParametersSerializer.INSTANCE, hyperparameters);
                        mask |= 32;
                        break;
                    case 6:
                        {
                            FileId value = (FileId) input.decodeSerializableElement(descriptor, 6, FileIdSerializer.INSTANCE, trainingFile != null ? new FileId(trainingFile) : null);
                            trainingFile = value != null ? value.id : null;
                            mask |= 64;
                            break;
                        }
                    case 7:
                        resultFiles = (List) input.decodeSerializableElement(descriptor, 7, serializers[7], resultFiles);
                        mask |= 128;
                        break;
                    case 8:
                        finishedAt = (Integer) input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, finishedAt);
                        mask |= 256;
                        break;
                    case 9:
                        {
                            ModelId value = (ModelId) input.decodeNullableSerializableElement(descriptor, 9, ModelIdSerializer.INSTANCE, fineTunedModel != null ? new ModelId(fineTunedModel) : null);
                            fineTunedModel = value != null ? value.id : null;
                            mask |= 512;
                            break;
                        }
                    case 10:
                        {
                            FileId value = (FileId) input.decodeNullableSerializableElement(descriptor, 10, FileIdSerializer.INSTANCE, validationFile != null ? new FileId(validationFile) : null);
                            validationFile = value != null ? value.id : null;
                            mask |= 1024;
                            break;
                        }
                    case 11:
                        trainedTokens = (Integer) input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, trainedTokens);
                        mask |= 2048;
                        break;
                    case 12:
                        error = (JobError) input.decodeNullableSerializableElement(descriptor, 12, JobErrorSerializer.INSTANCE, error);
                        mask |= 4096;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure runs after either reading path and before the object is built.
        input.endStructure(descriptor);
        // The mask travels with the values into the constructor, telling which elements were
        // actually read.
        return new FineTuningJob(mask, id, createdAt, model, organizationId, status, hyperparameters, trainingFile, resultFiles, finishedAt, fineTunedModel, validationFile, trainedTokens, error);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FineTuningJob job = (FineTuningJob) value;
        PluginGeneratedSerialDescriptor descriptor = FineTuningJobSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        FineTuningJob$Companion companion = FineTuningJob.Companion;
        // Required elements are written unconditionally, each string re-wrapped in its value type
        // before its serializer sees it.
        output.encodeSerializableElement(descriptor, 0, IdStringSerializer.INSTANCE, new IdString(job.id));
        output.encodeIntElement(descriptor, 1, job.createdAt);
        ModelIdSerializer modelSerializer = ModelIdSerializer.INSTANCE;
        output.encodeSerializableElement(descriptor, 2, modelSerializer, new ModelId(job.model));
        output.encodeSerializableElement(descriptor, 3, OrgIdStringSerializer.INSTANCE, new OrgIdString(job.organizationId));
        output.encodeSerializableElement(descriptor, 4, StatusSerializer.INSTANCE, new Status(job.status));
        output.encodeSerializableElement(descriptor, 5, HyperParametersSerializer.INSTANCE, job.hyperparameters);
        FileIdSerializer fileIdSerializer = FileIdSerializer.INSTANCE;
        output.encodeSerializableElement(descriptor, 6, fileIdSerializer, new FileId(job.trainingFile));
        output.encodeSerializableElement(descriptor, 7, FineTuningJob.childSerializers[7], job.resultFiles);
        // Each optional element is written only if the encoder wants defaults or the value is
        // non-null; for a job whose finishedAt is null and an encoder that skips defaults, index 8
        // is left out of the output.
        boolean encodeFinishedAt = output.shouldEncodeElementDefault(descriptor, 8);
        Integer finishedAt = job.finishedAt;
        if (encodeFinishedAt || finishedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, finishedAt);
        }
        boolean encodeFineTunedModel = output.shouldEncodeElementDefault(descriptor, 9);
        FileId missingFileId = null;
        String fineTunedModel = job.fineTunedModel;
        if (encodeFineTunedModel || fineTunedModel != null) {
            // The null branch is reached only when defaults are encoded, and it writes an explicit
            // null for the missing model.
            output.encodeNullableSerializableElement(descriptor, 9, modelSerializer, fineTunedModel != null ? new ModelId(fineTunedModel) : null);
        }
        boolean encodeValidationFile = output.shouldEncodeElementDefault(descriptor, 10);
        String validationFile = job.validationFile;
        if (encodeValidationFile || validationFile != null) {
            output.encodeNullableSerializableElement(descriptor, 10, fileIdSerializer, validationFile != null ? new FileId(validationFile) : missingFileId);
        }
        boolean encodeTrainedTokens = output.shouldEncodeElementDefault(descriptor, 11);
        Integer trainedTokens = job.trainedTokens;
        if (encodeTrainedTokens || trainedTokens != null) {
            output.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, trainedTokens);
        }
        boolean encodeError = output.shouldEncodeElementDefault(descriptor, 12);
        JobError error = job.error;
        if (encodeError || error != null) {
            output.encodeNullableSerializableElement(descriptor, 12, JobErrorSerializer.INSTANCE, error);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
