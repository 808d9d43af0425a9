package com.aallam.openai.api.moderation;

/**
 * Stand-in for the OpenAI client library's companion of ModerationResult (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.ModerationOutcome) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class ModerationResult$Companion {
    public ModerationResult$Companion() {
    }
}
