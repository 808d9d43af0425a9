/*
 * Base for audio processors: keeps the formats, the output buffer and end-of-stream state, and
 * passes each lifecycle step to a subclass hook. configure stores the input format and asks
 * onConfigure for an output format; NOT_SET there makes the processor inactive. flush copies the
 * current formats into the pending pair, clears the output and the finished flag, and then runs
 * onFlush. replaceOutputBuffer hands subclasses a cleared buffer to write into, and getOutput
 * passes that buffer on once. reset flushes first and only then clears all formats.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public boolean finished;
    /**
     * Reused as the scratch storage that replaceOutputBuffer hands out, so its capacity only grows
     * across calls.
     */
    public ByteBuffer inputBuffer = AudioProcessor.EMPTY_BUFFER;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public ByteBuffer outputBuffer = inputBuffer;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;

    public BaseAudioProcessor() {
        this.inputFormat = AudioFormat.NOT_SET;
        this.outputFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
    }

    @Override // unnamed.AudioProcessor
    public final void reset() {
        // Flushing before clearing formats means onFlush still sees the configured formats.
        // onReset runs last, after everything has returned to NOT_SET.
        flush();
        inputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputFormat = AudioFormat.NOT_SET;
        this.outputFormat = AudioFormat.NOT_SET;
        this.pendingInputFormat = AudioFormat.NOT_SET;
        this.pendingOutputFormat = AudioFormat.NOT_SET;
        onReset();
    }

    @Override // unnamed.AudioProcessor
    public boolean isActive() {
        return this.outputFormat != AudioFormat.NOT_SET;
    }

    @Override // unnamed.AudioProcessor
    public ByteBuffer getOutput() {
        ByteBuffer buffer = this.outputBuffer;
        // Ownership of the buffer passes to the caller. A second call without a new
        // replaceOutputBuffer returns the empty buffer.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return buffer;
    }

    @Override // unnamed.AudioProcessor
    public final AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        this.inputFormat = inputAudioFormat;
        AudioFormat onConfigure = onConfigure(inputAudioFormat);
        this.outputFormat = onConfigure;
        // If onConfigure returned NOT_SET the caller gets NOT_SET, and the processor is left
        // inactive until it is configured again.
        return isActive() ? onConfigure : AudioFormat.NOT_SET;
    }

    @Override // unnamed.AudioProcessor
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.finished = false;
        this.pendingInputFormat = this.inputFormat;
        this.pendingOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override // unnamed.AudioProcessor
    public final void queueEndOfStream() {
        this.finished = true;
        onQueueEndOfStream();
    }

    @Override // unnamed.AudioProcessor
    public boolean isEnded() {
        // The processor is ended only after end of stream has been queued and the pending output
        // has been taken through getOutput.
        return this.finished && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    public final ByteBuffer replaceOutputBuffer(int i) {
        // When capacity is too small, a new direct buffer in native byte order is allocated.
        // Otherwise the existing buffer is cleared, resetting position and limit without erasing
        // bytes, and reused.
        if (this.inputBuffer.capacity() < i) {
            this.inputBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            this.inputBuffer.clear();
        }
        ByteBuffer buffer = this.inputBuffer;
        this.outputBuffer = buffer;
        return buffer;
    }

    public abstract AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException;
}
