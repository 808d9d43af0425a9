/*
 * Mutable path shape made of a start point, a closed flag and a list of curves. The curves are
 * copied from the caller's list at construction, so later changes to that list do not reach this
 * object.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
  public PointF startPoint;
  public boolean closed;
  public final ArrayList curves;

  public ShapeData(PointF startPoint, boolean closed, List curves) {
    this.startPoint = startPoint;
    this.closed = closed;
    this.curves = new ArrayList(curves);
  }

  public final void setPoint(float x, float y) {
    // The point is created on first use, since the no-argument constructor leaves it null.
    if (this.startPoint == null) {
      this.startPoint = new PointF();
    }

    this.startPoint.set(x, y);
  }

  @Override
  public final String toString() {
    // For three curves on a closed shape this builds ShapeData{numCurves=3closed=true}.
    StringBuilder builder = new StringBuilder("ShapeData{numCurves=");
    builder.append(this.curves.size());
    builder.append("closed=");
    builder.append(this.closed);
    builder.append('}');
    return builder.toString();
  }

  public ShapeData() {
    super();
    this.curves = new ArrayList();
  }
}
