package com.aallam.openai.api.assistant;

/**
 * Stand-in for the OpenAI client library's companion of FileSearchResources (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.FileSearchResourcesSerializer) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class FileSearchResources$Companion {
    public FileSearchResources$Companion() {
    }
}
