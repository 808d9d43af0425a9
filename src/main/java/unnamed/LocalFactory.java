package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * A per-thread scratch object for path work: type 1 a PathMeasure, 2 and 3 a Path, 4 a float[4].
 */
public final class LocalFactory extends ThreadLocal {
    public final int type;

    public LocalFactory(int type) {
        this.type = type;
    }

    @Override
    protected Object initialValue() {
        switch (type) {
            case 1:
                return new PathMeasure();
            case 4:
                return new float[4];
            default:
                return new Path();
        }
    }
}
