package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * A chat message's content as plain text. Equality and hash go by the text only.
 */
@Serializable
public final class TextContent implements MessageContent {
    public final String content;

    public TextContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextContent && Intrinsics.areEqual(this.content, ((TextContent) other).content);
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "TextContent(content=" + this.content + ")";
    }
}
