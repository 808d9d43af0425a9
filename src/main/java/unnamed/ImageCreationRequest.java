/*
 * Holds an image-generation request's fields as decoding builds them, and gives value equality,
 * hashing and a text form over all eight. The constructor takes the decoder's bitmask of read
 * elements. It refuses input that lacks prompt or responseFormat, and sets each other field to
 * null when its bit is clear.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A request to generate images from a prompt: how many, their size, format, model, quality and style.
 */
@Serializable
public final class ImageCreationRequest {
    public final String prompt;
    public final Integer n;
    public final String size;
    public final String user;
    public final String responseFormat;
    public final String model;
    public final String quality;
    public final String style;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ImageCreationRequest(int seen, String prompt, Integer n, String size, String user, String responseFormat, String model, String quality, String style) {
        // 17 is bits 0 and 4, for prompt and responseFormat. For example, seen = 1 gives 1 & 17 =
        // 1, not 17, so the missing-field exception reports responseFormat as absent.
        if ((seen & 17) != 17) {
            PluginExceptionsKt.throwMissingFieldException(seen, 17, ImageCreationRequestSerializer.descriptor);
        }
        this.prompt = prompt;
        // Bits 1, 2, 3, 5, 6 and 7 guard n, size, user, model, quality and style. A clear bit
        // discards whatever value the decoder passed.
        this.n = (seen & 2) == 0 ? null : n;
        this.size = (seen & 4) == 0 ? null : size;
        this.user = (seen & 8) == 0 ? null : user;
        // No mask here, since bit 4 is already required by the check above.
        this.responseFormat = responseFormat;
        this.model = (seen & 32) == 0 ? null : model;
        this.quality = (seen & 64) == 0 ? null : quality;
        this.style = (seen & 128) == 0 ? null : style;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageCreationRequest)) {
            return false;
        }
        ImageCreationRequest o = (ImageCreationRequest) other;
        // Every field takes part, compared null-safely through Intrinsics.areEqual, and these are
        // the same fields hashed below.
        return Intrinsics.areEqual(prompt, o.prompt) && Intrinsics.areEqual(n, o.n) && Intrinsics.areEqual(size, o.size) && Intrinsics.areEqual(user, o.user) && Intrinsics.areEqual(responseFormat, o.responseFormat) && Intrinsics.areEqual(model, o.model) && Intrinsics.areEqual(quality, o.quality) && Intrinsics.areEqual(style, o.style);
    }

    @Override
    public int hashCode() {
        // Starts from 0 and folds in each field with a factor of 31, where a null adds 0. For
        // example, with only prompt set the hash is prompt.hashCode() times 31 to the seventh
        // power, with int overflow wrapping.
        int result = 0;
        result = result * 31 + (prompt == null ? 0 : prompt.hashCode());
        result = result * 31 + (n == null ? 0 : n.hashCode());
        result = result * 31 + (size == null ? 0 : size.hashCode());
        result = result * 31 + (user == null ? 0 : user.hashCode());
        result = result * 31 + (responseFormat == null ? 0 : responseFormat.hashCode());
        result = result * 31 + (model == null ? 0 : model.hashCode());
        result = result * 31 + (quality == null ? 0 : quality.hashCode());
        result = result * 31 + (style == null ? 0 : style.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ImageCreationRequest(" + "prompt=" + prompt + ", " + "n=" + n + ", " + "size=" + size + ", " + "user=" + user + ", " + "responseFormat=" + responseFormat + ", " + "model=" + model + ", " + "quality=" + quality + ", " + "style=" + style + ")";
    }
}
