package unnamed;

/** A destination as some readers of a back-stack entry name it: path is its route pattern. */
public class NavItem {
    public String path;
}
