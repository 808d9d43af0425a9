package com.aallam.openai.api.finetuning;

/**
 * Stand-in for the OpenAI client library's companion of FineTuningJobEvent (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.JobEvent) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class FineTuningJobEvent$Companion {
    public FineTuningJobEvent$Companion() {
    }
}
