package unnamed;

/**
 * Starts an operation for an input.
 */
public abstract class Launcher {
    public abstract void launch(Object input);
}
