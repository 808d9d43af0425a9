/*
 * Rewrites PCM samples into 16-bit little-endian form. onConfigure checks the input encoding and
 * reports the output format. queueInput then reads the encoding from the inherited
 * pendingInputFormat, sizes an output buffer from the readable input byte count and writes exactly
 * two bytes per input sample. Each call consumes the whole readable input range and leaves the
 * output flipped for reading.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;
import androidx.media3.common.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Converts PCM input in other encodings to 16-bit little-endian PCM. */
public final class PcmFormatConverter extends BaseAudioProcessor {
    /**
     * Only the eight listed encodings are accepted; any other throws UnhandledAudioFormatException.
     * Encoding 2 already matches the output and yields AudioFormat.NOT_SET. The others map to
     * encoding 2 with the same sample rate and channel count.
     */
    @Override
    public final AudioFormat onConfigure(AudioFormat inputFormat) throws UnhandledAudioFormatException {
        int i = inputFormat.encoding;
        if (i != 3 && i != 2 && i != 268435456 && i != 21 && i != 1342177280 && i != 22 && i != 1610612736 && i != 4) {
            throw new UnhandledAudioFormatException(inputFormat);
        }
        if (i != 2) {
            return new AudioFormat(inputFormat.sampleRate, inputFormat.channelCount, 2);
        }
        return AudioFormat.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int outputSize;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Only the readable range between position and limit is converted; the input buffer's own
        // position is not moved until the end.
        int inputSize = limit - position;
        int encoding = pendingInputFormat.encoding;
        // The first switch only computes the output size from the bytes per input sample; the
        // second switch, keyed on the same encoding, does the conversion.
        if (encoding != 3) {
            if (encoding != 4) {
                if (encoding != 21) {
                    if (encoding != 22) {
                        if (encoding != 268435456) {
                            if (encoding != 1342177280) {
                                if (encoding == 1610612736) {
                                    outputSize = inputSize / 2;
                                } else {
                                    throw new IllegalStateException();
                                }
                            } else {
                                outputSize = (inputSize / 3) * 2;
                            }
                        } else {
                            outputSize = inputSize;
                        }
                    } else {
                        outputSize = inputSize / 2;
                    }
                } else {
                    // Three bytes in, two out, rounded down to whole samples: 9 bytes give (9 / 3)
                    // × 2 = 6.
                    outputSize = (inputSize / 3) * 2;
                }
            } else {
                // Four bytes in, two out: 8 bytes give 4.
                outputSize = inputSize / 2;
            }
        } else {
            // One byte in, two bytes out: 100 input bytes need 200 output bytes.
            outputSize = inputSize * 2;
        }
        // Every converted byte lands in this buffer; afterwards the input position is set to its
        // limit to mark it consumed, and the output is flipped so reading starts at its first
        // byte.
        ByteBuffer output = replaceOutputBuffer(outputSize);
        encoding = pendingInputFormat.encoding;
        if (encoding != 3) {
            if (encoding != 4) {
                if (encoding != 21) {
                    if (encoding != 22) {
                        if (encoding != 268435456) {
                            if (encoding != 1342177280) {
                                if (encoding == 1610612736) {
                                    // Groups of four bytes: byte 1 and then byte 0 are written, so
                                    // the first two bytes are kept in swapped order and the last
                                    // two are dropped.
                                    while (position < limit) {
                                        output.put(byteBuffer.get(position + 1));
                                        output.put(byteBuffer.get(position));
                                        position += 4;
                                    }
                                } else {
                                    throw new IllegalStateException();
                                }
                            } else {
                                // Groups of three bytes: byte 1 and then byte 0 are written,
                                // swapping the first two and dropping the third.
                                while (position < limit) {
                                    output.put(byteBuffer.get(position + 1));
                                    output.put(byteBuffer.get(position));
                                    position += 3;
                                }
                            }
                        } else {
                            // Each pair of bytes is written in reversed order.
                            while (position < limit) {
                                output.put(byteBuffer.get(position + 1));
                                output.put(byteBuffer.get(position));
                                position += 2;
                            }
                        }
                    } else {
                        // Groups of four bytes: bytes 2 and 3 are kept in order and bytes 0 and 1
                        // are dropped.
                        while (position < limit) {
                            output.put(byteBuffer.get(position + 2));
                            output.put(byteBuffer.get(position + 3));
                            position += 4;
                        }
                    }
                } else {
                    // Groups of three bytes: bytes 1 and 2 are kept in order and byte 0 is
                    // dropped.
                    while (position < limit) {
                        output.put(byteBuffer.get(position + 1));
                        output.put(byteBuffer.get(position + 2));
                        position += 3;
                    }
                }
            } else {
                while (position < limit) {
                    // Each 4-byte float is clamped to [-1, 1] and scaled by 32767 with the
                    // fraction truncated, so 0.5 becomes 16383 and 2.0 becomes 32767.
                    short sample = (short) (int) (Util.constrainValue(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    output.put((byte) (sample & 255));
                    output.put((byte) ((sample >> 8) & 255));
                    position += 4;
                }
            }
        } else {
            while (position < limit) {
                output.put((byte) 0);
                // A zero low byte is followed by the unsigned input minus 128 as the high byte: an
                // input of 200 gives 72, which is 72 × 256 = 18432, and an input of 0 gives the
                // most negative 16-bit value.
                output.put((byte) ((byteBuffer.get(position) & 255) - 128));
                position++;
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }
}
