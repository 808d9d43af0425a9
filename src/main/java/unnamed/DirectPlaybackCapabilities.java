/*
 * Asks AudioTrack which encodings and how many channels the device can play directly for given
 * media3 audio attributes, using each attribute's platform AudioAttributes.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public abstract class DirectPlaybackCapabilities {
    public static ImmutableList<Integer> getSupportedEncodings(androidx.media3.common.AudioAttributes cap) {
        ImmutableList<Integer> builder = ImmutableList.of();
        ImmutableList.Builder<Integer> builder2 = ImmutableList.builder();
        ImmutableMap<Integer, Integer> encodingMap = SurroundEncodings.MAX_CHANNELS;
        ImmutableSet<Integer> keys = encodingMap.keySet();
        Iterator<Integer> iterator = keys.iterator();
        // Each encoding key of SurroundEncodings.MAX_CHANNELS is kept only if the running SDK is
        // at least the API level that introduced it. Direct playback of a 48000 Hz format with
        // channel mask 12 and that encoding must also be reported as supported.
        while (iterator.hasNext()) {
            Integer encoding = iterator.next();
            if (!(Util.SDK_INT < Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding)) && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(encoding).setSampleRate(48000).build(), (AudioAttributes) cap.getAudioAttributesV21().audioAttributes)) {
                builder2.add(encoding);
            }
        }
        // Encoding 2 is appended after the loop without a direct-playback check, so the returned
        // list is never empty and always ends with 2.
        builder2.add(2);
        return builder2.build();
    }

    public static int getMaxChannelCount(int encoding, int sampleRate, androidx.media3.common.AudioAttributes cap) {
        // Probes from 10 channels down to 1 and returns the first count AudioTrack accepts, so the
        // result is the highest supported count. Counts whose channel config is 0 are skipped, and
        // 0 means none matched.
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelMask = Util.getAudioTrackChannelConfig(channelCount);
            if (channelMask != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(channelMask).build(), (AudioAttributes) cap.getAudioAttributesV21().audioAttributes)) {
                return channelCount;
            }
        }
        return 0;
    }
}
