package unnamed;

/**
 * Reassembles sections from packet payloads and passes each complete section to a
 * {@link PayloadReader}.
 */
public final class SectionAssembler implements PacketPayloadReader {
    /** Initial capacity of the section buffer. */
    private static final int HEAD_SIZE = 32;

    private final PayloadReader payloadReader;

    /**
     * Holds the current section starting at its first header byte, and grows on demand.
     */
    private final ByteArrayReader buffer;

    // Bytes read
    private int bytesRead;

    // Whether the current section ends with a checksum.
    private boolean hasChecksum;

    /**
     * Includes the 3 header bytes. For example, fl = 0x80 and sl = 0x10 give 16 + 3 = 19 bytes
     * with a checksum.
     */
    private int payloadSize;

    // Whether the consumer should wait for the next unit start before writing data.
    private boolean seekingStart;

    public SectionAssembler(PayloadReader reader) {
        payloadReader = reader;
        buffer = new ByteArrayReader(HEAD_SIZE);
    }

    @Override
    public void consume(int flags, ByteArrayReader data) {
        // Whether data starts a new packet.
        final int start = flags & 1;

        // Offset to data
        int offset = (start != 0) ? data.readUnsignedByte() + data.position : -1;
        // While resyncing, packets without a unit start are dropped whole.
        if (seekingStart) {
            if (start == 0) {
                return;
            }
            seekingStart = false;
            data.setPosition(offset);
            bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    final int label = data.readUnsignedByte();

                    // Only peek at the label: step back over the byte just read.
                    data.setPosition(data.position - 1);

                    // A label of 0xFF marks stuffing; wait for the next unit start.
                    if (label == 0xFF) {
                        seekingStart = true;
                        return;
                    }
                }
                // The 3-byte header may be split across packets, so it is collected piecemeal.
                final int bytes = Math.min(data.bytesLeft(), 3 - bytesRead);
                data.readBytes(buffer.data, bytesRead, bytes);
                bytesRead += bytes;
                if (bytesRead == 3) {
                    // Now determine the total length of the unit
                    buffer.setPosition(0);
                    buffer.setLimit(3);

                    buffer.skipBytes(1);  // skip label
                    int fl = buffer.readUnsignedByte();
                    int sl = buffer.readUnsignedByte();

                    // Top bit is the checksum flag.
                    hasChecksum = (fl & 0x80) != 0;

                    // Section length is last 12 bits of fl + sl, then add size of the section syntax header
                    // (which isn't counted in the length)
                    payloadSize = (((fl & 0x0F) << 8) | sl) + 3;

                    // The 12-bit length is at most 4095, so payloadSize never exceeds 4098, the
                    // cap below.
                    final byte[] array = buffer.data;
                    if (array.length < payloadSize) {
                        // Grow to the larger of payloadSize and twice the current size, at most 4098 bytes.
                        buffer.ensureCapacity(Math.min(4098, Math.max(payloadSize, array.length * 2)));
                    }
                }
            } else {
                // Read the rest of the unit.
                final int bytes = Math.min(data.bytesLeft(), payloadSize - bytesRead);
                data.readBytes(buffer.data, bytesRead, bytes);
                bytesRead += bytes;
                if (bytesRead == payloadSize) {
                    if (hasChecksum) {
                        // Computed over the whole section including its trailing checksum, an
                        // intact section yields 0. Any other result drops the section and waits
                        // for the next unit start.
                        if (androidx.media3.common.util.Util.crc32(buffer.data, 0, payloadSize, 0xffffffff) != 0) {
                            seekingStart = true;
                            return;
                        }
                        // The limit hides the 4 checksum bytes from the reader.
                        buffer.setLimit(payloadSize - 4);
                    } else {
                        buffer.setLimit(payloadSize);
                    }
                    buffer.setPosition(0);
                    payloadReader.consume(buffer);

                    // Reset so that any bytes left in this packet begin a new section.
                    bytesRead = 0;
                }
            }
        }
    }

    @Override
    public void onSeek(
            OutputTarget output,
            TrackIdSource idGenerator, TimingSource timing) {
        payloadReader.onSeek(output, idGenerator, timing);
        // After a seek, bytes are discarded until the next unit start.
        seekingStart = true;
    }

    @Override
    public void onDiscontinuity() {
        seekingStart = true;
    }

}
