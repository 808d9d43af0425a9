package unnamed;

/** How a composition local gets its value from the locals in effect. */
public interface LocalValueHolder {
    Object compute(LocalValueMap map);
}
