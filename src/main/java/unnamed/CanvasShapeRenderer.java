/*
 * Extends ShapeContent with an operation taking a RectF, a Matrix and an applyParents flag, and
 * with rendering onto a Canvas at a given matrix and alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasShapeRenderer extends ShapeContent {
    void drawShape(RectF rectF, Matrix matrix, boolean applyParents);

    void renderTo(Canvas canvas, Matrix matrix, int alpha);
}
