package unnamed;

/**
 * Joins StateSource and ObservableSource and declares nothing of its own.
 */
public interface CombinedSource extends StateSource, ObservableSource {
}
