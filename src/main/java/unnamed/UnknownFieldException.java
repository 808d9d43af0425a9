/*
 * Serialization error for a decoded element index the descriptor does not define.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {

    public UnknownFieldException(int index) {
        super(Strings.withInt(index, "An unknown field for index "));
    }
}
