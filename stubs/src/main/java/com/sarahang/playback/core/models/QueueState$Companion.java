package com.sarahang.playback.core.models;

import kotlinx.serialization.KSerializer;
import unnamed.QueueStateSerializer;

/**
 * Stand-in for the playback library's companion of its QueueState model (outside code): the tree's
 * copy (unnamed.QueueState) keeps one in a static field; it gives the model's serializer.
 */
public final class QueueState$Companion {
    public final KSerializer serializer() {
        return QueueStateSerializer.INSTANCE;
    }
}
