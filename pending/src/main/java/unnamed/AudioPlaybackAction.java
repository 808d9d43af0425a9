/*
 * A two-argument function that re-runs BuildVersion.audioRow with the captured audio file, index,
 * offset and modifier, using the composer it is given. The changed argument is only null-checked
 * through getClass and is not otherwise used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlaybackAction implements Function2 {
   public final AudioFile audio;
   public final int index;
   public final long offset;
   public final Modifier source;
   public final int flags;

   public AudioPlaybackAction(AudioFile audio, int index, long offset, Modifier source, int flags) {
      this.audio = audio;
      this.index = index;
      this.offset = offset;
      this.source = source;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeComposer currentComposer = (ComposeComposer) composer;
      ((Integer) changed).getClass();
      AudioFile audio = this.audio;
      Intrinsics.checkParameterIsNotNull(audio, "$audio");
      // Bit 0 of the stored flags is set before they pass through BitMath.updateChangedFlags, and
      // the result becomes the flags argument to audioRow.
      int updatedFlags = BitMath.updateChangedFlags(this.flags | 1);
      Modifier source = this.source;
      BuildVersion.audioRow(audio, this.index, this.offset, source, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
