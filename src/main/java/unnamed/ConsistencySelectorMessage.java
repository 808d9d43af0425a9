package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class ConsistencySelectorMessage extends GeneratedMessageLite implements BaseSource {
    private static final ConsistencySelectorMessage DEFAULT_INSTANCE;
    public static final int READ_TIME_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private Object consistencySelector_;
    private int consistencySelectorCase_ = 0;

    static {
        ConsistencySelectorMessage consistencySelectorMessage = new ConsistencySelectorMessage();
        DEFAULT_INSTANCE = consistencySelectorMessage;
        GeneratedMessageLite.registerDefaultInstance(ConsistencySelectorMessage.class, consistencySelectorMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"consistencySelector_", "consistencySelectorCase_", Timestamp.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002<\u0000", fields);
            case 3:
                return new ConsistencySelectorMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConsistencySelectorMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
