/*
 * Graphics helpers: trimming a Path to a fractional window with an offset, closing streams while
 * ignoring checked exceptions, reading system display density, measuring a Matrix's scale and
 * resizing bitmaps. applyTrim and matrixScale take their PathMeasure, scratch paths and float
 * array from the static LocalFactory fields instead of allocating.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {
    public static final LocalFactory pathMeasureLocal = new LocalFactory(1);
    public static final LocalFactory tempPathLocal = new LocalFactory(2);
    public static final LocalFactory tempPathSecondLocal = new LocalFactory(3);
    public static final LocalFactory matrixValuesLocal = new LocalFactory(4);
    public static final float SQRT2_HALF = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * f and f2 are start and end fractions and f3 an offset fraction, all scaled by the path
     * length. Example: length 100, start 0.2, end 0.5 and offset 0.6 give 80 to 110; since 110
     * passes the end, the result is 80 to 100 plus 0 to 10.
     */
    public static void applyTrim(Path path, float f, float f2, float f3) {
        PathMeasure pathMeasure = (PathMeasure) pathMeasureLocal.get();
        Path path2 = (Path) tempPathLocal.get();
        Path path3 = (Path) tempPathSecondLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        if (f == 1.0f && f2 == 0.0f) {
            return;
        }
        // Nothing to trim for very short paths or when the trim covers the whole path.
        if (length < 1.0f || Math.abs(f2 - f - 1.0f) < 0.01d) {
            return;
        }
        float f4 = f * length;
        float f5 = f2 * length;
        float fMin = Math.min(f4, f5);
        float fMax = Math.max(f4, f5);
        float f6 = f3 * length;
        float f7 = fMin + f6;
        float f8 = fMax + f6;
        if (f7 >= length && f8 >= length) {
            f7 = FloatMod.wrap(f7, length);
            f8 = FloatMod.wrap(f8, length);
        }
        if (f7 < 0.0f) {
            f7 = FloatMod.wrap(f7, length);
        }
        if (f8 < 0.0f) {
            f8 = FloatMod.wrap(f8, length);
        }
        if (f7 == f8) {
            path.reset();
            return;
        }
        // A window that wraps past the start is shifted below zero; the f7 < 0 branch then adds
        // the tail piece from f7 + length to the end.
        if (f7 >= f8) {
            f7 -= length;
        }
        path2.reset();
        pathMeasure.getSegment(f7, f8, path2, true);
        if (f8 <= length) {
            if (f7 < 0.0f) {
                path3.reset();
                pathMeasure.getSegment(f7 + length, length, path3, true);
                path2.addPath(path3);
            }
        } else {
            path3.reset();
            pathMeasure.getSegment(0.0f, f8 % length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
    }

    /**
     * Runtime exceptions still propagate; only checked exceptions thrown by close are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static float displayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Maps (0,0) and (√2/2, √2/2), a unit-length diagonal, and returns the mapped distance; a
     * uniform scale of 2 returns 2.
     */
    public static float matrixScale(Matrix matrix) {
        float[] fArr = (float[]) matrixValuesLocal.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        float f = SQRT2_HALF;
        fArr[2] = f;
        fArr[3] = f;
        matrix.mapPoints(fArr);
        return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
    }

    /**
     * Returns the input when the size already matches; otherwise the input is recycled, so callers
     * must not use it afterwards.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, i, i2, true);
        bitmap.recycle();
        return bitmapCreateScaledBitmap;
    }
}
