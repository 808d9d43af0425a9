package com.aallam.openai.api.audio;

/**
 * Stand-in for the OpenAI client library's companion of Word (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.Word) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class Word$Companion {
    public Word$Companion() {
    }
}
