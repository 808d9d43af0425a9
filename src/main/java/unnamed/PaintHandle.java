/*
 * Wraps an Android Paint so callers can set colour as a packed long, alpha as 0–1, and style as an
 * int. The shader is also kept here, so it can be read back without asking the Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A platform Paint with colours given as packed colour longs (see ColorOps) and alpha as a float.
 */
public final class PaintHandle {
    public final Paint paint;
    public Shader shader;

    public PaintHandle(Paint paint) {
        this.paint = paint;
    }

    public PaintHandle() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    public float getAlpha() {
        // Paint alpha runs from 0 to 255, so 128 reads as about 0.502.
        return paint.getAlpha() / 255.0f;
    }

    public void setAlpha(float alpha) {
        // 0.5 becomes 128 through Math.round(127.5).
        paint.setAlpha(Math.round(alpha * 255.0f));
    }

    public void setColor(long color) {
        paint.setColor(ColorOps.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** 0 fills, 1 strokes. */
    public void setStyle(int style) {
        // Only 1 strokes; 0 and any other value fill.
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
