package unnamed;

/** A view container's state (ViewContainer.getViewState). */
public class ViewState {
}
