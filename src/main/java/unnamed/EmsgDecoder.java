/*
 * Decodes one event message from a metadata buffer: two strings, then two longs, then every
 * remaining byte as the message data, wrapped in a Metadata.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class EmsgDecoder extends SimpleMetadataDecoder {
    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        // array() needs a buffer with an accessible backing array, and reading stops at the
        // buffer's limit.
        ByteArrayReader byteArrayReader = new ByteArrayReader(byteBuffer.array(), byteBuffer.limit());
        String nullDelimitedString = byteArrayReader.readString();
        // A null string fails here with NullPointerException instead of producing a message.
        Objects.requireNonNull(nullDelimitedString);
        String value = byteArrayReader.readString();
        Objects.requireNonNull(value);
        long durationMs = byteArrayReader.readLong();
        long id = byteArrayReader.readLong();
        return new Metadata(new EventMessage(nullDelimitedString, value, durationMs, id, Arrays.copyOfRange(byteArrayReader.data, byteArrayReader.position, byteArrayReader.limit)));
    }
}
