package unnamed;

/**
 * Base type of controllers.
 */
public interface BaseController {
}
