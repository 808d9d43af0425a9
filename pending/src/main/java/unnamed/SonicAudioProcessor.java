/*
 * Wraps a Sonic instance so 16-bit PCM audio can be sped up, pitch-shifted or resampled in a
 * configure, flush, queue and drain cycle. configure records the formats and marks the Sonic for
 * rebuilding. flush then builds it or zeroes its counters, and queueInput copies samples into it.
 * getOutput drains its results into a reusable direct buffer, and queueEndOfStream pads the tail
 * with silence before the last drain. reset sets the defaults the other methods rely on, such as a
 * speed and pitch of 1 and an output rate of -1.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class SonicAudioProcessor implements AudioProcessor {
    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public AudioFormat pendingInputAudioFormat;
    public AudioFormat pendingOutputAudioFormat;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public ShortBuffer shortBuffer;
    public boolean inputEnded;
    /**
     * Running byte totals since the last flush: queueInput adds each buffer's remaining bytes and
     * getOutput adds each chunk's size.
     */
    public long inputBytes;
    public long outputBytes;
    /**
     * Set by configure so the next flush builds a new Sonic from the current speed, pitch and
     * formats; only reset clears it.
     */
    public boolean pendingSonicRecreation;
    public Sonic sonic;
    public float speed;
    public float pitch;
    /**
     * -1 means follow the input rate: configure then uses inputAudioFormat.sampleRate, so a 44100
     * Hz input gives 44100 Hz output.
     */
    public int outputSampleRate;

    /**
     * Only encoding 2 is accepted; any other throws UnhandledAudioFormatException before any field
     * changes. The result keeps the channel count and encoding 2 and takes outputSampleRate when
     * set, so a 44100 Hz stereo input with outputSampleRate 48000 yields 48000 Hz stereo.
     */
    @Override
    public AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        if (inputAudioFormat.encoding != 2) {
            throw new UnhandledAudioFormatException(inputAudioFormat);
        }

        int actualOutputSampleRate = outputSampleRate == -1 ? inputAudioFormat.sampleRate : outputSampleRate;

        this.inputAudioFormat = inputAudioFormat;
        AudioFormat newOutputFormat = new AudioFormat(actualOutputSampleRate, inputAudioFormat.channelCount, 2);
        this.outputAudioFormat = newOutputFormat;
        this.pendingSonicRecreation = true;
        return newOutputFormat;
    }

    @Override
    public boolean isActive() {
        // Active once an output rate is known and at least one change is needed: speed or pitch at
        // least 0.0001 away from 1, or differing rates. A speed of 1.00005 with equal rates stays
        // inactive, so flush leaves sonic untouched.
        return outputAudioFormat.sampleRate != -1
                && (Math.abs(speed - 1.0f) >= 0.0001f
                || Math.abs(pitch - 1.0f) >= 0.0001f
                || outputAudioFormat.sampleRate != inputAudioFormat.sampleRate);
    }

    @Override
    public void flush() {
        // When inactive, sonic is neither rebuilt nor cleared, but the output buffer and byte
        // counts below are still reset.
        if (isActive()) {
            // The current formats become the pending ones that the Sonic constructor reads.
            pendingInputAudioFormat = inputAudioFormat;
            pendingOutputAudioFormat = outputAudioFormat;

            if (pendingSonicRecreation) {
                sonic = new Sonic(
                        speed,
                        pitch,
                        pendingInputAudioFormat.sampleRate,
                        pendingInputAudioFormat.channelCount,
                        pendingOutputAudioFormat.sampleRate
                );
            } else if (sonic != null) {
                // Without a pending rebuild the existing Sonic is reused, and these ten fields are
                // set to zero instead.
                sonic.k = 0;
                sonic.m = 0;
                sonic.o = 0;
                sonic.p = 0;
                sonic.q = 0;
                sonic.r = 0;
                sonic.s = 0;
                sonic.t = 0;
                sonic.u = 0;
                sonic.v = 0;
            }
        }

        // Drops any undrained output, so getOutput returns nothing until new input is processed.
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }

    @Override
    public void queueEndOfStream() {
        // Without a Sonic, only inputEnded is set.
        if (sonic != null) {
            Sonic currentSonic = sonic;
            int remainingFramesToProcess = currentSonic.k;
            float currentSpeedFactor = currentSonic.c;
            float currentPitchFactor = currentSonic.d;
            float rateTimesPitch = currentSonic.e * currentPitchFactor;

            // Worked case: with k = 100, c = 2, d = 1, e = 1, o = 0 and m = 10, this gives 10 +
            // (int)(100 / 2 / 1 + 0.5) = 60. The added 0.5 rounds to the nearest value before
            // truncation.
            int forcedOutputFrames = currentSonic.m + (int) ((remainingFramesToProcess / (currentSpeedFactor / currentPitchFactor) + currentSonic.o) / rateTimesPitch + 0.5f);

            // Twice sonic.h frames are appended after the sonic.k already held; sonic.c receives
            // the enlarged count and its result replaces sonic.j.
            int framesToAppend = currentSonic.h * 2;
            currentSonic.j = currentSonic.c(currentSonic.j, remainingFramesToProcess, framesToAppend + remainingFramesToProcess);

            // Zeros framesToAppend * sonic.b slots, starting at index sonic.b *
            // remainingFramesToProcess.
            for (int i = 0; i < framesToAppend * currentSonic.b; i++) {
                currentSonic.j[(currentSonic.b * remainingFramesToProcess) + i] = 0;
            }
            currentSonic.k = framesToAppend + currentSonic.k;
            currentSonic.f();

            // Caps sonic.m at the value computed before padding; in the example above it never
            // exceeds 60, whatever f added.
            if (currentSonic.m > forcedOutputFrames) {
                currentSonic.m = forcedOutputFrames;
            }

            // Zeroes these fields so the padding is not fed through sonic.f again.
            currentSonic.k = 0;
            currentSonic.r = 0;
            currentSonic.o = 0;
        }
        // Set even when sonic is null, so isEnded can become true without a Sonic.
        inputEnded = true;
    }

    @Override
    public boolean isEnded() {
        // True only after queueEndOfStream, and then only once getOutput has taken sonic.m to
        // zero; without a Sonic, inputEnded alone decides.
        return inputEnded && (sonic == null || sonic.m * sonic.b * 2 == 0);
    }

    @Override
    public ByteBuffer getOutput() {
        Sonic currentSonic;
        if (sonic != null) {
            currentSonic = sonic;
            // Byte count for sonic.m groups of sonic.b 16-bit values; for example, b = 2 and m =
            // 100 give 400 bytes.
            int k = currentSonic.b * currentSonic.m * 2;

            if (k > 0) {
                // The buffer only grows: a smaller one is replaced by a direct native-order buffer
                // of exactly k bytes, and its short view is rebuilt. Otherwise both are cleared
                // and reused, so a buffer returned earlier is overwritten here.
                if (buffer.capacity() < k) {
                    buffer = ByteBuffer.allocateDirect(k).order(ByteOrder.nativeOrder());
                    shortBuffer = buffer.asShortBuffer();
                } else {
                    ((Buffer) buffer).clear();
                    ((Buffer) shortBuffer).clear();
                }

                // Copies as many groups as fit: a capacity of 200 shorts with b = 2 and m = 100
                // gives min(100, 100) = 100.
                int limit = Math.min(shortBuffer.remaining() / currentSonic.b, currentSonic.m);
                shortBuffer.put(currentSonic.l, 0, currentSonic.b * limit);
                currentSonic.m -= limit;
                // Shifts the values left in sonic.l to the front, so the next call copies from
                // index 0.
                System.arraycopy(currentSonic.l, currentSonic.b * limit, currentSonic.l, 0, currentSonic.m * currentSonic.b);

                outputBytes += k;
                ((Buffer) buffer).limit(k);
                outputBuffer = buffer;
            }
        }
        // Hands out the pending output once and replaces it with EMPTY_BUFFER; a second call
        // without new output returns the empty buffer.
        ByteBuffer result = outputBuffer;
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return result;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        // An empty buffer returns before sonic is checked, so it is accepted even before flush
        // builds a Sonic.
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        Sonic currentSonic = sonic;
        // Any non-empty input with no Sonic throws NullPointerException.
        Objects.requireNonNull(currentSonic);

        // The short view uses the ByteBuffer's own byte order and keeps its own position, so
        // reading it does not advance inputBuffer.
        ShortBuffer shortBufferInput = inputBuffer.asShortBuffer();
        int inputSize = inputBuffer.remaining();
        inputBytes += inputSize;

        // For example, 400 bytes give 200 shorts and, with sonic.b = 2, 100 frames; sonic.j is
        // then passed through sonic.c and reassigned before the copy.
        int framesToWrite = shortBufferInput.remaining() / currentSonic.b;

        currentSonic.j = currentSonic.c(currentSonic.j, currentSonic.k, framesToWrite);
        shortBufferInput.get(currentSonic.j, currentSonic.k * currentSonic.b, ((framesToWrite * currentSonic.b) * 2) / 2);

        // After sonic.k grows and sonic.f runs, inputBuffer's position moves past all its bytes,
        // so the caller sees it fully consumed.
        currentSonic.k += framesToWrite;
        currentSonic.f();
        ((Buffer) inputBuffer).position(inputBuffer.position() + inputSize);
    }

    @Override
    public void reset() {
        // Speed and pitch of 1 keep isActive false until one of them changes or the rates differ.
        speed = 1.0f;
        pitch = 1.0f;
        inputAudioFormat = AudioFormat.NOT_SET;
        outputAudioFormat = AudioFormat.NOT_SET;
        pendingInputAudioFormat = AudioFormat.NOT_SET;
        pendingOutputAudioFormat = AudioFormat.NOT_SET;
        buffer = AudioProcessor.EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = buffer;
        // -1 makes configure copy the input sample rate.
        outputSampleRate = -1;
        pendingSonicRecreation = false;
        sonic = null;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }

}
