package unnamed;

/** One of the code's names for the measure policy; the one type is {@link MeasurePolicy}. */
public interface ColumnMeasurePolicy {
}
