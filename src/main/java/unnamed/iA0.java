package unnamed;

/** A destination as a transition sees it: o is its route. */
public final class iA0 {
    public final String o;

    public iA0(String route) {
        this.o = route;
    }
}
