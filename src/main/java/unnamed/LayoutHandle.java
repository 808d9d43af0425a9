package unnamed;

/** A view container's lifecycle (ViewContainer.getLifecycle). */
public class LayoutHandle {
}
