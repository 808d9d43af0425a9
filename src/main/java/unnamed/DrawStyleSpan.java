/*
 * Text span that applies a DrawStyle to the TextPaint used for drawing. Fill switches the paint to
 * fill mode. A StrokeStyle switches it to stroke mode and copies the stroke's width, miter limit,
 * join and cap. Any other style, or a null paint, leaves the paint unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {

   public final DrawStyle style;

   public DrawStyleSpan(DrawStyle style) {
      this.style = style;
   }

   @Override
   public final void updateDrawState(TextPaint p) {
      if (p != null) {
         Fill fill = Fill.INSTANCE;
         DrawStyle style = this.style;
         if (Intrinsics.areEqual(style, fill)) {
            p.setStyle(Paint.Style.FILL);
         } else if (style instanceof StrokeStyle) {
            p.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle)style;
            p.setStrokeWidth(stroke.strokeWidth);
            p.setStrokeMiter(stroke.strokeMiter);
            int join = stroke.join;
            // Join codes 0, 1 and 2 map to miter, round and bevel, and any other code falls back
            // to miter.
            p.setStrokeJoin(AwaitHelper.joinMatches(join, 0) ? Paint.Join.MITER
                  : AwaitHelper.joinMatches(join, 1) ? Paint.Join.ROUND
                  : AwaitHelper.joinMatches(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
            int cap = stroke.cap;
            // Cap codes 0, 1 and 2 map to butt, round and square, and any other code falls back to
            // butt.
            p.setStrokeCap(StrokeCapUtils.capMatches(cap, 0) ? Paint.Cap.BUTT
                  : StrokeCapUtils.capMatches(cap, 1) ? Paint.Cap.ROUND
                  : StrokeCapUtils.capMatches(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            // For strokes, any path effect already set on the paint is removed.
            p.setPathEffect(null);
         }
      }

   }
}
