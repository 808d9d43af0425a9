package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** A generated lite message's builder over its default instance (protobuf-lite's Builder). */
public class MessageBuilder extends GeneratedMessageLite.Builder {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
