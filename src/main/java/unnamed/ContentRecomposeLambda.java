/*
 * Holds the arguments of one ImageVectorIcon call so the icon can be composed again with the same
 * inputs when invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentRecomposeLambda extends Lambda implements Function2 {
   public final int changedFlags;
   public final long tint;
   public final int defaultFlags;

   public final Modifier modifier;

   public final IconImage style;

   public final String label;

   public ContentRecomposeLambda(int changedFlags, int defaultFlags, long tint, IconImage style, Modifier modifier, String label) {
	  super(2);
      this.style = style;
      this.label = label;
      this.modifier = modifier;
      this.tint = tint;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
	   ComposeComposer composer = (ComposeComposer) composerArg;
	   ((Number) changedArg).intValue();
	   // The captured changedFlags get their lowest bit set before updateChangedFlags adjusts
	   // them, while defaultFlags pass through unchanged; the changedArg value is not used.
	   int updatedFlags = BitMath.updateChangedFlags(this.changedFlags | 1);
	   IconButton.ImageVectorIcon(updatedFlags, this.defaultFlags, this.tint, composer, this.style, this.modifier, this.label);
	   return Unit.INSTANCE;
   }
}
