package unnamed;

import android.media.MediaCodec;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.extractor.TrackOutput;

import com.google.common.collect.ImmutableMap;

import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

// The types ExoPlayer's copied parts name (nothing in the app runs them): the media source base's
// callers, listeners, registries and signature types (BaseMediaSource), the direct-playback probe's
// encodings (DirectPlaybackCapabilities), the audio focus change's manager and player (DispatchRunnable),
// the sample data queue's allocations, sample and crypto holders (SampleDataQueue).

/** Told each timeline a prepared source publishes. */
interface SourceCaller {
    void onSourceInfoRefreshed(BaseMediaSource source, Timeline timeline);
}

/** Hears a source's data transfers. */
interface TransferObserver {
}

/** The player a source is prepared for. */
final class PlayerIdentity {
}

/** A period a source makes. */
interface SourcePeriod {
}

/** Names a period of a source's timeline. */
final class PeriodKey {
}

/** Hears a source's DRM sessions. */
interface DrmEventListener {
}

/** Hears a source's loads. */
interface SourceEventListener {
}

/** A DRM listener as its registry holds it. */
final class DrmListenerEntry {
    public DrmEventListener listener;
}

/** A source listener as its registry holds it. */
final class SourceListenerEntry {
    public SourceEventListener listener;
}

/** A source's listeners of one kind, for one window and period. */
final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final Object periodKey;

    ListenerRegistry(CopyOnWriteArrayList listeners, int windowIndex, Object periodKey) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodKey = periodKey;
    }
}

/** Hands out buffers of one size and keeps those given back. */
final class BufferAllocator {
    public int bufferSize;
    public int allocatedCount;
    public int availableCount;
    public BufferAllocation[] availableAllocations;
}


/** ExoPlayer's surround encodings, each with the most channels it carries (the direct-playback probe's). */
final class SurroundEncodings {
    static final ImmutableMap<Integer, Integer> MAX_CHANNELS = new ImmutableMap.Builder<Integer, Integer>()
            .put(C.ENCODING_AC3, 6)
            .put(C.ENCODING_AC4, 6)
            .put(C.ENCODING_DTS, 6)
            .put(C.ENCODING_DTS_UHD_P2, 10)
            .put(C.ENCODING_E_AC3_JOC, 6)
            .put(C.ENCODING_E_AC3, 8)
            .put(C.ENCODING_DTS_HD, 8)
            .put(C.ENCODING_DOLBY_TRUEHD, 8)
            .buildOrThrow();
}

/** ExoPlayer's audio focus listener: hands each focus change to its manager. */
final class AudioFocusListener {
    public FocusStateManager manager;
}

/** ExoPlayer's audio focus manager: its focus state, its player and the audio attributes it was given. */
abstract class FocusStateManager {
    public ControllerHolder holder;
    public AudioAttributes capabilities;

    abstract void setFocusState(int state);

    abstract void abandonFocus();
}

/** Holds the player a focus manager controls. */
final class ControllerHolder {
    public FocusPlayerControl controller;
}

/** The player as its focus manager sees it: whether it plays, and its play and volume command. */
abstract class FocusPlayerControl {
    abstract boolean isPlaying();

    abstract void applyVolume(int command, int reason, boolean playing);
}

/** A buffer's bytes: an array and where in it the buffer starts. */
final class BufferAllocation {
    public final byte[] data;
    public final int offset;

    BufferAllocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}

/** A link of the sample data queue: the absolute range [offset, limit) it covers, its allocation once given, the next link. */
final class BufferNode {
    public final long offset;
    public final long limit;
    public BufferAllocation allocation;
    public BufferNode next;

    BufferNode(long offset, int length) {
        this.offset = offset;
        this.limit = offset + length;
    }
}

/** A queued sample's size, position and encryption. */
final class SampleInfo {
    public int size;
    public long offset;
    public TrackOutput.CryptoData cryptoData;
}

/** A buffer's decryption values, with the platform's CryptoInfo they are copied into. */
final class CryptoInfo {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    public final CryptoPatternHolder patternHolder = new CryptoPatternHolder(frameworkCryptoInfo);
}

/** The platform CryptoInfo's encryption pattern (API 24 on). */
final class CryptoPatternHolder {
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    public final MediaCodec.CryptoInfo frameworkCryptoInfo;

    CryptoPatternHolder(MediaCodec.CryptoInfo frameworkCryptoInfo) {
        this.frameworkCryptoInfo = frameworkCryptoInfo;
    }
}

/** A decoder's input buffer: its flags, data, supplemental data and decryption values. */
abstract class DecoderFlags {
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public final CryptoInfo cryptoInfoHolder = new CryptoInfo();

    abstract boolean hasFlag(int flag);

    abstract void ensureCapacity(int length);
}
