package com.aallam.openai.api.image;

/**
 * Stand-in for the OpenAI client library's companion of Quality (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.ImageQuality) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class Quality$Companion {
    public Quality$Companion() {
    }
}
