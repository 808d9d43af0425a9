package unnamed;

/**
 * Base type of drawable shape content.
 */
public interface ShapeContent {
}
