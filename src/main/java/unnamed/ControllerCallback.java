/*
 * Extends BaseController with two event-taking methods and listener attachment returning a
 * Runnable.
 */
package unnamed;

public interface ControllerCallback extends BaseController {
    void onEvent(ControllerEvent event);

    Runnable attachListener(ControllerListener listener);

    void onEventNow(ControllerEvent event);
}
