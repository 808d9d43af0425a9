/*
 * Represents a speech request built by deserialization, with required model and input and optional
 * voice, responseFormat and speed. The constructor takes a bitmask of the fields the decoder saw.
 * It throws if either required field is missing and sets each absent optional field to null.
 * equals, hashCode and toString all cover the five fields. toString wraps voice and responseFormat
 * in Voice(value=...) and SpeechResponseFormat(value=...) text.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.audio.SpeechRequest$Companion;

@Serializable
public final class SpeechRequest {
    public static final SpeechRequest$Companion Companion = new SpeechRequest$Companion();
    public final String model;
    public final String responseFormat;
    public final Double speed;
    public final String voice;
    public final String input;

    public SpeechRequest(int seenFields, String model, String input, String voice, String responseFormat, Double speed) {
        // Bits 1 and 2 stand for model and input, and both must be set. For example, seenFields 5
        // gives 5 & 3 = 1, which throws a missing-field exception.
        if ((seenFields & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SpeechRequestSerializer.descriptor);
            // The helper always throws, so this line is never reached; it only ends the branch for
            // the compiler.
            throw null;
        }
        this.model = model;
        this.input = input;
        // Bits 4, 8 and 16 stand for voice, responseFormat and speed. For example, seenFields 19
        // keeps speed and sets voice and responseFormat to null.
        if ((seenFields & 4) == 0) {
            this.voice = null;
        } else {
            this.voice = voice;
        }
        if ((seenFields & 8) == 0) {
            this.responseFormat = null;
        } else {
            this.responseFormat = responseFormat;
        }
        if ((seenFields & 16) == 0) {
            this.speed = null;
        } else {
            this.speed = speed;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean voiceEquals = false;
        boolean responseFormatEquals = false;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeechRequest)) {
            return false;
        }
        SpeechRequest speechRequest = (SpeechRequest) other;
        if (!Intrinsics.areEqual(model, speechRequest.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(input, speechRequest.input)) {
            return false;
        }

        // Two nulls count as equal, and exactly one null counts as unequal.
        if (voice == null) {
            if (speechRequest.voice == null) {
                voiceEquals = true;
            }
        }
        else if (speechRequest.voice != null) {
            voiceEquals = Intrinsics.areEqual(voice, speechRequest.voice);
        }
        if (!voiceEquals) {
            return false;
        }

        if (responseFormat == null) {
            if (speechRequest.responseFormat == null) {
                responseFormatEquals = true;
            }
        }
        else if (speechRequest.responseFormat != null) {
            responseFormatEquals = Intrinsics.areEqual(responseFormat, speechRequest.responseFormat);
        }
        if (!responseFormatEquals) {
            return false;
        }
        // areEqual also treats two null speeds as equal.
        return Intrinsics.areEqual(speed, speechRequest.speed);
    }

    @Override
    public final int hashCode() {
        int hash = ErrorUtil.combine(model.hashCode() * 31, 31, input);
        // Each absent optional field contributes 0 before the next multiply by 31.
        int result = (hash + (voice == null ? 0 : voice.hashCode())) * 31;
        int result2 = (result + (responseFormat == null ? 0 : responseFormat.hashCode())) * 31;
        return result2 + (speed == null ? 0 : speed.hashCode());
    }

    @Override
    public final String toString() {
        // The model id is formatted by ModelId.format, not printed raw.
        String modelText = ModelId.format(model);
        String code;
        if (voice == null) {
            code = "null";
        } else {
            code = "Voice(value=" + voice + ')';
        }

        String responseFormat;
        String responseFormats = this.responseFormat;
        if (responseFormats == null) {
            responseFormat = "null";
        } else {
            responseFormat = "SpeechResponseFormat(value=" + responseFormats + ')';
        }
        return "SpeechRequest(model=" + modelText + ", input=" + input + ", voice=" + code + ", responseFormat=" + responseFormat + ", speed=" + speed + ')';
    }
}
