package com.aallam.openai.api.chat;

/**
 * Stand-in for the OpenAI client library's companion of StreamOptions (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.ChatStreamOptions) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class StreamOptions$Companion {
    public StreamOptions$Companion() {
    }
}
