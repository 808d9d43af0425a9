package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

public abstract class DirectPlaybackCapabilities {
    public static b90 getSupportedEncodings(Yd cap) {
        W80 builder = b90.b;
        V80 builder2 = new V80();
        VU0 encodingMap = fe.e;
        TU0 keys = encodingMap.b;
        if (keys == null) {
            keys = new TU0(encodingMap, new UU0(encodingMap.e, 0, encodingMap.f));
            encodingMap.b = keys;
        }
        Iterator<Integer> iterator = keys.p_2();
        while (iterator.hasNext()) {
            Integer encoding = iterator.next();
            // Each candidate encoding is probed as 48 kHz stereo (mask 12 is front left plus front
            // right) against the given audio attributes.
            if (!(Xr1.a < Xr1.m(encoding)) && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(encoding).setSampleRate(48000).build(), (AudioAttributes) cap.a().a)) {
                builder2.a(encoding);
            }
        }
        // PCM 16-bit is added unconditionally, so the returned set is never empty.
        builder2.a(2);
        return builder2.h();
    }

    public static int getMaxChannelCount(int encoding, int sampleRate, Yd cap) {
        // Counting down from 10 makes the first supported count the largest; 0 means no count up
        // to 10 passed.
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelMask = Xr1.o(channelCount);
            // Counts with no channel mask (0) are skipped rather than probed.
            if (channelMask != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(channelMask).build(), (AudioAttributes) cap.a().a)) {
                return channelCount;
            }
        }
        return 0;
    }
}
