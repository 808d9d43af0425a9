/*
 * Keeps at most one navigator per runtime class. add files a navigator under its own class; get
 * maps the Kotlin class to its Java class to look it up, and throws when none was added.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import java.util.LinkedHashMap;

/** The navigation controller's navigators, one of each class. */
public final class ServiceRegistry {
    private final LinkedHashMap<Class<?>, Object> navigators = new LinkedHashMap<>();

    public boolean add(Object navigator) {
        // A second navigator of the same class replaces the first; add returns true either way.
        navigators.put(navigator.getClass(), navigator);
        return true;
    }

    public Object get(KClass type) {
        Object navigator = navigators.get(JvmClassMappingKt.getJavaClass(type));
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + type + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
