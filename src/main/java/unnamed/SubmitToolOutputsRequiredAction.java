/*
 * Serializable payload for a submit-tool-outputs required action, holding one required
 * ToolOutputsRequest. The serializer calls the constructor with a bit mask of decoded fields. The
 * constructor keeps the value when bit 0 is set and otherwise throws a missing-field exception.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.aallam.openai.api.run.RequiredAction$SubmitToolOutputs$Companion;

@Serializable
public final class SubmitToolOutputsRequiredAction implements RequiredActionPayload {
    public static final RequiredAction$SubmitToolOutputs$Companion Companion = new RequiredAction$SubmitToolOutputs$Companion();
    public final ToolOutputsRequest requiredAction;

    public SubmitToolOutputsRequiredAction(int seenFields, ToolOutputsRequest requiredAction) {
        if ((seenFields & 1) != 0) {
            this.requiredAction = requiredAction;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, SubmitToolOutputsSerializer.descriptor);
            // throwMissingFieldException always throws. throw null only tells the compiler that
            // the final field is never left unset.
            throw null;
        }
    }
}
