package com.aallam.openai.api.chat;

/**
 * Stand-in for the OpenAI client library's companion of ChatCompletionRequest (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.ChatCompletionRequestSerializer) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class ChatCompletionRequest$Companion {
    public ChatCompletionRequest$Companion() {
    }
}
