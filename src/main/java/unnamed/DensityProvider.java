package unnamed;

/**
 * Gives the density that sizes are measured in.
 */
public interface DensityProvider {
    DensityScope getDensity();
}
