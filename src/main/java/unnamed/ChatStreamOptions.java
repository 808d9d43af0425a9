/*
 * A serializable value holding an optional includeUsage flag; equality, hashing and text all
 * depend on that flag alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.chat.StreamOptions$Companion;

@Serializable
public final class ChatStreamOptions {
    public static final StreamOptions$Companion Companion ;

    public   ChatStreamOptions(Boolean includeUsage, int mask) {

        super();

        // Bit 0 of mask says whether includeUsage was supplied. When the bit is clear the field is
        // null, so mask 0 with TRUE still gives null, while mask 1 keeps TRUE.
        this.includeUsage = (mask & 1) == 0 ? (Boolean)((Boolean)null) : includeUsage;



    }



    public final Boolean includeUsage;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChatStreamOptions) {
                ChatStreamOptions options = (ChatStreamOptions)other;
                if (Intrinsics.areEqual(this.includeUsage, options.includeUsage)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Boolean includeUsage = this.includeUsage;
        // A null flag hashes to 0, which agrees with equals treating two null flags as equal.
        return includeUsage != null ? includeUsage.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "StreamOptions(includeUsage=" + this.includeUsage + ")";
    }

    static {
        Companion = new StreamOptions$Companion();
    }
}
