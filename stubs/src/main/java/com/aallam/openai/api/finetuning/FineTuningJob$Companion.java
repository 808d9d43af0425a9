package com.aallam.openai.api.finetuning;

/**
 * Stand-in for the OpenAI client library's companion of FineTuningJob (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.FineTuningJob) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class FineTuningJob$Companion {
    public FineTuningJob$Companion() {
    }
}
