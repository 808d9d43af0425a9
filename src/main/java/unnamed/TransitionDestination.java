package unnamed;

/** A destination as a transition sees it: its route. */
public final class TransitionDestination {
    public final String route;

    public TransitionDestination(String route) {
        this.route = route;
    }
}
