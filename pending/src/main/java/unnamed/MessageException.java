package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends ArgumentException {
    public MessageException(String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "message");
    }
}
