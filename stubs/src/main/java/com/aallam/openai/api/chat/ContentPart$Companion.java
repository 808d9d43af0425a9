package com.aallam.openai.api.chat;

/**
 * Stand-in for the OpenAI client library's companion of ContentPart (outside code). The served class has
 * only a private constructor and a $$INSTANCE field; the tree's copy (unnamed.ContentPartHolder) keeps its
 * own instance in a static field and calls nothing on it.
 */
public final class ContentPart$Companion {
    public static final ContentPart$Companion INSTANCE = new ContentPart$Companion();

    private ContentPart$Companion() {
    }
}
