package unnamed;

/** Listens to a view container (ViewContainer.setListener). */
public interface ViewListener {
}
