package unnamed;

/**
 * A child a layout measures (a measurable): measuring it under packed constraints (see
 * ConstraintValues) gives its placeable; its data is the parent data its modifiers set.
 */
public interface Constraints {
    Placeable measure(long constraints);

    Object getData();

    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);
}
