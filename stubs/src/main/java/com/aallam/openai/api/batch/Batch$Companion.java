package com.aallam.openai.api.batch;

/**
 * Stand-in for the OpenAI client library's companion of Batch (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.BatchSerializer) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class Batch$Companion {
    public Batch$Companion() {
    }
}
