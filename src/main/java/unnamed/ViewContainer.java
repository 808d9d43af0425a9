/*
 * ViewNode extension adding attachment, layout, detach and child-update calls plus lifecycle,
 * state, parent and listener access.
 */
package unnamed;

public interface ViewContainer extends ViewNode {
    boolean isAttached();
    void requestLayout();
    void onDetach();
    void updateChildren();

    LayoutHandle getLifecycle();

    ViewState getViewState();

    ViewContainer getParentView();

    void setListener(ViewListener listener);
}
