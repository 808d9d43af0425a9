package unnamed;

/** One of the code's names for the composition locals in effect, as a computed local reads them; the map is LocalValueMap. */
public interface ComposeScope {
}
