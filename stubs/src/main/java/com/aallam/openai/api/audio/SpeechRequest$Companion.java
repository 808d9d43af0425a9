package com.aallam.openai.api.audio;

/**
 * Stand-in for the OpenAI client library's companion of SpeechRequest (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.SpeechRequest) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class SpeechRequest$Companion {
    public SpeechRequest$Companion() {
    }
}
