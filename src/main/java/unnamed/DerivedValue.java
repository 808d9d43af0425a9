package unnamed;

/** A derived state's current value. */
public interface DerivedValue {
    Object getCurrentValue();
}
