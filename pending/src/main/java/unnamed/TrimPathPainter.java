/*
 * Paints a vector path that can be filled with one brush, stroked with another, and trimmed to a
 * fraction of its length. draw rebuilds lazily: needsReset reloads pathData into cachedPath,
 * pendingUpdate only recomputes the trim, and both flags are cleared afterwards. Code that changes
 * the geometry or trim fields must therefore set the matching flag for the change to show.
 * updatePath either shares cachedPath as trimmedPath or copies segments of it into a separate
 * path, using a PathMeasure created on first use; the stroke style object is reused until
 * strokeStyleDirty is set.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Path;

import java.util.List;

public final class TrimPathPainter extends Painter {
    public final Object pathMeasureState;
    public final ComposePath cachedPath;
    public ComposePath trimmedPath;
    public boolean pendingUpdate;
    /**
     * Starts true so the first draw loads pathData even if no setter ran.
     */
    public boolean needsReset = true;
    public StrokeStyle strokeStyle;
    public Brush brush;
    public Brush strokeBrush;
    public float alpha = 1.0f;
    public float strokeAlpha = 1.0f;
    public float miterLimit = 4.0f;
    public float trimStart;
    public float trimEnd = 1.0f;
    public float strokeWidth;
    public float offset;
    public int strokeCap = 0;
    public int strokeJoin = 0;
    public Object pathData = EmptyPathData.INSTANCE;
    public boolean strokeStyleDirty = true;

    public TrimPathPainter() {
        int defaultPathCount = PathDefaults.COUNT;
        this.cachedPath = DelayKt.createPath();
        this.trimmedPath = this.cachedPath;
        this.pathMeasureState = LazyKt.lazy(LazyThreadSafetyMode.NONE, PathMeasureFactory.INSTANCE);
    }

    @Override // unnamed.Painter
    public final void draw(DrawScope drawScope) {
        if (this.needsReset) {
            PathNodes.addNodes((List) this.pathData, this.cachedPath);
            updatePath();
        } else if (this.pendingUpdate) {
            updatePath();
        }
        this.needsReset = false;
        this.pendingUpdate = false;
        Brush brush = this.brush;
        if (brush != null) {
            DrawScope.drawPath$default(drawScope, this.trimmedPath, brush, this.alpha, null, 56);
        }
        Brush brush2 = this.strokeBrush;
        if (brush2 != null) {
            StrokeStyle strokeStyle = this.strokeStyle;
            if (this.strokeStyleDirty || strokeStyle == null) {
                strokeStyle = new StrokeStyle(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, 16);
                this.strokeStyle = strokeStyle;
                this.strokeStyleDirty = false;
            }
            DrawScope.drawPath$default(drawScope, this.trimmedPath, brush2, this.strokeAlpha, strokeStyle, 48);
        }
    }

    public final void updatePath() {
        float start = this.trimStart;
        ComposePath composePath = this.cachedPath;
        if (start != 0.0f || this.trimEnd != 1.0f) {
            // The first trim needs its own path; writing segments into cachedPath would overwrite
            // the source being measured.
            if (Intrinsics.areEqual(this.trimmedPath, composePath)) {
                this.trimmedPath = DelayKt.createPath();
            } else {
                ComposePath composePath2 = this.trimmedPath;
                // rewind clears the old segments, and the fill type is read before it and set
                // again after it.
                boolean evenOdd = composePath2.platformPath.getFillType() == Path.FillType.EVEN_ODD;
                composePath2.platformPath.rewind();
                composePath2.setFillType(evenOdd ? 1 : 0);
            }
            Object measureState = this.pathMeasureState;
            ((PathMeasure) ((Lazy) measureState).getValue()).setPath(composePath);
            float length = ((PathMeasure) ((Lazy) measureState).getValue()).getLength();
            float startFraction = this.trimStart;
            float offsetFraction = this.offset;
            float segmentStart = ((startFraction + offsetFraction) % 1.0f) * length;
            // Example: length 200, trimStart 0.25, trimEnd 0.75 and offset 0.5 give start 150 and
            // end 50, so the wrap branch copies 150 to 200 and then 0 to 50. With trimEnd 1.0 and
            // no offset, 1.0 % 1 is 0, so end becomes 0 and any nonzero start also takes the wrap
            // branch.
            float segmentEnd = ((this.trimEnd + offsetFraction) % 1.0f) * length;
            // A trimmed range that wraps past the end is drawn as two segments
            if (segmentStart > segmentEnd) {
                ((PathMeasure) ((Lazy) measureState).getValue()).getSegment(segmentStart, length, this.trimmedPath);
                ((PathMeasure) ((Lazy) measureState).getValue()).getSegment(0.0f, segmentEnd, this.trimmedPath);
                return;
            } else {
                ((PathMeasure) ((Lazy) measureState).getValue()).getSegment(segmentStart, segmentEnd, this.trimmedPath);
                return;
            }
        }
        // No trim: trimmedPath aliases cachedPath, which is also how the next trim detects that it
        // must allocate a new path.
        this.trimmedPath = composePath;
    }

    public final String toString() {
        return this.cachedPath.toString();
    }
}
