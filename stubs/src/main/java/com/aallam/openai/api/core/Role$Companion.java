package com.aallam.openai.api.core;

/**
 * Stand-in for the OpenAI client library's companion of Role (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.Role) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class Role$Companion {
    public Role$Companion() {
    }
}
