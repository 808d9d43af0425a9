package com.aallam.openai.api.core;

/**
 * Stand-in for the OpenAI client library's companion of Endpoint (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.Endpoint) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class Endpoint$Companion {
    public Endpoint$Companion() {
    }
}
