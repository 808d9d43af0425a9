package unnamed;

/**
 * Listens to a controller.
 */
public interface ControllerListener {
}
