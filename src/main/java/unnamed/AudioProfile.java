/*
 * Describes an audio encoding paired with a channel limit. The limit is either given directly or
 * derived from a set of channel masks. The static DEFAULT is built once, when the class loads, and
 * its form depends on the platform level. Equality and hashing cover all three fields, so a
 * profile with masks never equals one built from a count alone, even when both report the same
 * maximum.
 */
package unnamed;

import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Set;

/**
 * An audio encoding together with its maximum channel count and, where known, the supported
 * channel masks.
 */
public final class AudioProfile {
  /** Default profile: encoding 2 with channel counts up to 10. */
  public static final AudioProfile DEFAULT;

  static {
    AudioProfile profile;
    // From API 33 the default lists a real mask for each channel count from 1 to 10, so
    // maxChannelCount comes from the widest of those masks. Earlier levels store only the count 10
    // and leave the masks null.
    if (Util.SDK_INT >= 33) {
      ImmutableSet.Builder builder = new ImmutableSet.Builder();
      for (int i = 1; i <= 10; i++) {
        builder.add(Util.getAudioTrackChannelConfig(i));
      }
      profile = new AudioProfile(2, builder.build());
    } else {
      profile = new AudioProfile(2, 10);
    }
    DEFAULT = profile;
  }

  /** The audio encoding. */
  public final int format;

  /** The maximum channel count. */
  public final int maxChannelCount;

  /** The channel masks. */
  public final ImmutableSet channelMasks;

  public AudioProfile(int enc, Set channelMasks) {
    this.format = enc;
    // The masks are copied into an immutable set, so later changes to the caller's set do not
    // affect this profile.
    this.channelMasks = ImmutableSet.copyOf(channelMasks);
    Iterator iterator = this.channelMasks.iterator();
    int max = 0;
    while (iterator.hasNext()) {
      // Each mask contributes its set-bit count, and the largest count is kept. For example, masks
      // 0b11 and 0b111100 give 2 and 4, so the maximum is 4. An empty set leaves it at 0.
      max = Math.max(max, Integer.bitCount(((Integer) iterator.next()).intValue()));
    }
    this.maxChannelCount = max;
  }

  public AudioProfile(int enc, int maxChannelCount) {
    this.format = enc;
    this.maxChannelCount = maxChannelCount;
    // A null mask set means no masks are known; only the channel count applies.
    this.channelMasks = null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AudioProfile)) {
      return false;
    }
    AudioProfile other = (AudioProfile) obj;
    return format == other.format
        && maxChannelCount == other.maxChannelCount
        && Util.areEqual(channelMasks, other.channelMasks);
  }

  @Override
  public final int hashCode() {
    int result = format;
    result = 31 * result + maxChannelCount;
    // Null masks hash as 0, matching equals, which treats two null sets as equal.
    result = 31 * result + (channelMasks == null ? 0 : channelMasks.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "AudioProfile["
        + "format="
        + format
        + ", maxChannelCount="
        + maxChannelCount
        + ", channelMasks="
        + channelMasks
        + "]";
  }

}
