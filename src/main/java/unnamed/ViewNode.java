package unnamed;

/** A node of a view tree (ViewContainer extends it). */
public interface ViewNode {
}
