package unnamed;

import com.aallam.openai.api.chat.ContentPart$Companion;

@SerialAnnotation
public interface ContentPartHolder {
    /**
     * Exposes ContentPart's shared companion instance through this interface.
     */
    ContentPart$Companion Companion = ContentPart$Companion.INSTANCE;
}
