/*
 * Holds one fine-tuning job as it was decoded. The decoder passes a bitmask of the elements it
 * read. The constructor rejects the object unless each of the first eight elements was read, then
 * stores every field as given. The last five fields are boxed or reference types, so they can stay
 * null.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.aallam.openai.api.finetuning.FineTuningJob$Companion;

/**
 * A fine-tuning job as the OpenAI API gives it. Built by FineTuningJobSerializer: elements 0 to 7
 * (bits of seen) are required; the others are null when absent.
 */
@Serializable
public final class FineTuningJob {
    public static final FineTuningJob$Companion Companion = new FineTuningJob$Companion();
    /** Element 7's serializer: the result files as a list of file ids. */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, BuiltinSerializersKt.ListSerializer(FileIdSerializer.INSTANCE), null, null, null, null, null};

    public final String id;
    public final int createdAt;
    public final String model;
    public final String organizationId;
    public final String status;
    public final HyperParameters hyperparameters;
    public final String trainingFile;
    public final List resultFiles;
    public final Integer finishedAt;
    public final String fineTunedModel;
    public final String validationFile;
    public final Integer trainedTokens;
    public final JobError error;

    public FineTuningJob(int seen, String id, int createdAt, String model, String organizationId, String status, HyperParameters hyperparameters, String trainingFile, List resultFiles,
                         Integer finishedAt, String fineTunedModel, String validationFile, Integer trainedTokens, JobError error) {
        // 255 covers bits 0 to 7, so the check passes only when id through resultFiles were all
        // read; bits for the optional fields are masked away. For example, seen = 127 lacks bit 7
        // (resultFiles): 127 & 255 = 127, not 255, so the missing-field error is raised. seen =
        // 8191 gives 8191 & 255 = 255 and passes. Both masks and the descriptor go to the error so
        // it can tell which elements are absent.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, FineTuningJobSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.createdAt = createdAt;
        this.model = model;
        this.organizationId = organizationId;
        this.status = status;
        this.hyperparameters = hyperparameters;
        this.trainingFile = trainingFile;
        this.resultFiles = resultFiles;
        // From here on the fields are optional: null means the element was absent from the input.
        this.finishedAt = finishedAt;
        this.fineTunedModel = fineTunedModel;
        this.validationFile = validationFile;
        this.trainedTokens = trainedTokens;
        this.error = error;
    }
}
