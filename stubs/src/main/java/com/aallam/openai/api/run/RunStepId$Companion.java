package com.aallam.openai.api.run;

/**
 * Stand-in for the OpenAI client library's companion of RunStepId (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.RunStepId) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class RunStepId$Companion {
    public RunStepId$Companion() {
    }
}
