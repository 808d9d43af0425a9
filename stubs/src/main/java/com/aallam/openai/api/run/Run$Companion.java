package com.aallam.openai.api.run;

/**
 * Stand-in for the OpenAI client library's companion of Run (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.RunSerializer) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class Run$Companion {
    public Run$Companion() {
    }
}
