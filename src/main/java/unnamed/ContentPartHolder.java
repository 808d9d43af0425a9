/*
 * Serializable marker interface exposing the ContentPart companion object as a shared constant.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import com.aallam.openai.api.chat.ContentPart$Companion;

@Serializable
public interface ContentPartHolder {
    ContentPart$Companion Companion = ContentPart$Companion.INSTANCE;
}
