package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MapFieldLite;
import java.util.Map;

/**
 * Stand-in (stubs/) for the Firebase SDK's lite message that ConfigBuilder builds: its labels, common
 * config, label and count. Its wire field numbers are told nowhere, so it is a plain holder with no
 * wire form (no message info, no parser).
 */
public final class ConfigMessage extends LiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private MapFieldLite<String, String> labels_ = MapFieldLite.emptyMapField();
    private CommonConfig commonConfig_;
    private String label_ = "";
    private int count_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    static Map mutableLabels(ConfigMessage message) {
        if (!message.labels_.isMutable()) {
            message.labels_ = message.labels_.mutableCopy();
        }
        return message.labels_;
    }

    static void setCommonConfig(ConfigMessage message, CommonConfig value) {
        value.getClass();
        message.commonConfig_ = value;
    }

    static void setLabel(ConfigMessage message, String value) {
        value.getClass();
        message.label_ = value;
    }

    static void setCount(ConfigMessage message, int value) {
        message.count_ = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case NEW_BUILDER:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}

/** A generated lite message. */
abstract class LiteMessage extends GeneratedMessageLite {
}

/** The config shared by the SDK's messages. */
final class CommonConfig {
}
