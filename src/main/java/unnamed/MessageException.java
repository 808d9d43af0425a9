/*
 * SerializationException that carries a message; a null message fails the parameter check after
 * super runs.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends SerializationException {
    public MessageException(String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "message");
    }
}
