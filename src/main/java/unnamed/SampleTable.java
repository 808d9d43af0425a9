/*
 * Per-sample index for one track, stored as parallel arrays of offsets, sizes, timestamps and
 * flags that all share one length. findSyncSample uses the timestamps and flags to find the first
 * sample at or after a time whose flags have bit 1 set.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.mp4.Track;

public final class SampleTable {
   public final Track track;
   public final int length;
   public final long[] offsets;
   public final int[] sizes;
   public final int maximumSize;
   public final long[] timesUs;
   public final int[] flags;
   public final long durationUs;

   public SampleTable(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timesUs, int[] flags, long durationUs) {
      // All four arrays must have equal length, because each index describes one sample across
      // them.
      Checks.checkArgument(sizes.length == timesUs.length);
      Checks.checkArgument(offsets.length == timesUs.length);
      Checks.checkArgument(flags.length == timesUs.length);
      this.track = track;
      this.offsets = offsets;
      this.sizes = sizes;
      this.maximumSize = maximumSize;
      this.timesUs = timesUs;
      this.flags = flags;
      this.durationUs = durationUs;
      this.length = offsets.length;
      if (flags.length > 0) {
         int lastIndex = flags.length - 1;
         // Bit 0x20000000 is set on the last sample's flags inside the caller's array, which this
         // object keeps by reference.
         flags[lastIndex] |= 0x20000000;
      }
   }

   public final int findSyncSample(long timeUs) {
      long[] times = this.timesUs;
      boolean inclusive = true;

      // The ceiling search starts at the first time that is at or after timeUs, and it may return
      // times.length. For times [0,100,200] and flags [1,0,1], a request for 150 starts at 2 and
      // returns 2, while 250 starts at 3 and returns -1.
      for(int index = Util.binarySearchCeil(times, timeUs, inclusive, false); index < times.length; ++index) {
         if ((this.flags[index] & 1) != 0) {
            return index;
         }
      }

      return -1;
   }
}
