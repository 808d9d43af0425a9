package com.aallam.openai.api.file;

/**
 * Stand-in for the OpenAI client library's companion of Purpose (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.Purpose) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class Purpose$Companion {
    public Purpose$Companion() {
    }
}
