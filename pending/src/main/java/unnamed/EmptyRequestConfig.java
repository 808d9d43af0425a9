package unnamed;

import java.util.Map;

/**
 * Returns uO.a and zero for both ints; b() does nothing.
 */
public final class EmptyRequestConfig implements Ar0 {
    @Override
    public final Map a() {
        return uO.a;
    }

    @Override
    public final void b() {}

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int i() {
        return 0;
    }
}
