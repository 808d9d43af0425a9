package unnamed;

import java.lang.reflect.Field;

/** Fields looked up by reflection, kept once found; none is looked up until someone sets it. */
public final class ReflectionCache {
    public static Field controlsField;

    private ReflectionCache() {
    }
}
