package unnamed;

/**
 * An event a controller receives.
 */
public interface ControllerEvent {
}
