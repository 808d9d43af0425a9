package com.aallam.openai.api.message;

/**
 * Stand-in for the OpenAI client library's companion of FileCitationAnnotation (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.FileCitationAnnotation) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class FileCitationAnnotation$Companion {
    public FileCitationAnnotation$Companion() {
    }
}
