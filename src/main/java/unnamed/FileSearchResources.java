/*
 * Holds the vector store ids searched by an assistant's file search tool, in the form
 * kotlinx.serialization decodes. The decoding constructor keeps the list only when bit 0 of seen
 * is set. equals, hashCode and toString all depend on that one list, including when it is null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import com.aallam.openai.api.assistant.FileSearchResources$Companion;

/**
 * The vector stores the file search tool of an assistant searches.
 */
@Serializable
public final class FileSearchResources {
    public static final FileSearchResources$Companion Companion = new FileSearchResources$Companion();
    /**
     * One entry per property: an ArrayList of strings for vector_store_ids.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE)};

    public final List vectorStoreIds;

    /** The decoded form: bit 0 of seen marks vector_store_ids as read; unread, it is null. */
    public FileSearchResources(int seen, List vectorStoreIds) {
        // For example, seen 0 gives null even when a list is passed, while seen 1 keeps the list.
        this.vectorStoreIds = (seen & 1) == 0 ? null : vectorStoreIds;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FileSearchResources
                && Intrinsics.areEqual(vectorStoreIds, ((FileSearchResources) other).vectorStoreIds);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0.
        return vectorStoreIds == null ? 0 : vectorStoreIds.hashCode();
    }

    @Override
    public String toString() {
        return "FileSearchResources(vectorStoreIds=" + vectorStoreIds + ")";
    }
}
