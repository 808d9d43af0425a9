package unnamed;

import java.util.List;

/**
 * Interface for elements that carry annotations.
 */
public interface Annotatable {
    /**
     * Returns the annotations of the element.
     */
    List getAnnotations();
}
