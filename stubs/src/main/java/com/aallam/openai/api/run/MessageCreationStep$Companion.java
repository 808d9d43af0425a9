package com.aallam.openai.api.run;

/**
 * Stand-in for the OpenAI client library's companion of MessageCreationStep (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.MessageCreationStepSerializer) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class MessageCreationStep$Companion {
    public MessageCreationStep$Companion() {
    }
}
