package unnamed;

/** One of the code's names for the composition locals in effect; the map is LocalValueMap. */
public interface LocalValues {
}
