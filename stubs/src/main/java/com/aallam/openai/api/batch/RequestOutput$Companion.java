package com.aallam.openai.api.batch;

/**
 * Stand-in for the OpenAI client library's companion of RequestOutput (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.BatchRequestOutput) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class RequestOutput$Companion {
    public RequestOutput$Companion() {
    }
}
