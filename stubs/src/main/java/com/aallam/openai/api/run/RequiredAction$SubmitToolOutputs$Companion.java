package com.aallam.openai.api.run;

/**
 * Stand-in for the OpenAI client library's companion of RequiredAction.SubmitToolOutputs (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.SubmitToolOutputsRequiredAction) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class RequiredAction$SubmitToolOutputs$Companion {
    public RequiredAction$SubmitToolOutputs$Companion() {
    }
}
