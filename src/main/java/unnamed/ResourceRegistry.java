/*
 * Holds the single instance, created once when the class initializes.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResourceRegistry {
    public static final ResourceRegistry instance;


    static {
        ResourceRegistry registry = new ResourceRegistry();
        new LinkedHashMap<>();
        instance = registry;
    }

}
