package com.aallam.openai.api.run;

/**
 * Stand-in for the OpenAI client library's companion of RunStepDetails (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.RunStepDetails) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class RunStepDetails$Companion {
    public static final RunStepDetails$Companion a = new RunStepDetails$Companion();

    private RunStepDetails$Companion() {
    }
}
