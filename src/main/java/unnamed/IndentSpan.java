/*
 * Draws a text label in a paragraph's leading margin and widens that margin to fit it.
 * drawLeadingMargin measures the label and, when it is wider than the configured indent, records
 * its width in measuredWidth; otherwise it records 0. getLeadingMargin reads that field, so the
 * margin reflects a wide label only after the label has been drawn once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class IndentSpan implements LeadingMarginSpan {
    public int measuredWidth;
    public final Paint paint;
    public final IndentStyle style;
    public final String text;

    public IndentSpan(IndentStyle style, String text) {
        super();
        this.paint = PaintDefaults.PAINT;
        this.style = style;
        this.text = text;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint sourcePaint, int x, int dir, int top, int baseline, int bottom, CharSequence sequence, int start, int end, boolean first, Layout layout) {
        if(first && UiHelpers.isSpanStartingAt(sequence, this, start)) {
            Paint textPaint = this.paint;
            textPaint.set(sourcePaint);
            textPaint.setColor(textPaint.getColor());

            int strokeWidth = this.style.strokeWidth;
            if(strokeWidth != 0) {
                textPaint.setStrokeWidth(strokeWidth);
            }

            // Rounds the measured width to the nearest pixel, e.g. 12.6 becomes 13.
            int textWidth = ((int)(textPaint.measureText(this.text) + 0.5f));
            int width = this.style.indent;
            if(textWidth > width) {
                this.measuredWidth = textWidth;
                width = textWidth;
            }
            else {
                this.measuredWidth = 0;
            }

            // Left-to-right (dir 1) right-aligns the label at x + width - textWidth, e.g. 0 + 40 -
            // 30 = 10. Right-to-left (dir -1) reduces to x - textWidth, e.g. 500 - 30 = 470.
            canvas.drawText(this.text, dir > 0 ? width * dir + x - textWidth : width - textWidth + (dir * width + x), baseline, textPaint);
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return Math.max(this.measuredWidth, this.style.indent);
    }
}
