package unnamed;

/**
 * A modifier node that changes how its content is measured and placed.
 */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope measureScope, Constraints measurable, long constraints);
}
