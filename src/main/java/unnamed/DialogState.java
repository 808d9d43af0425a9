package unnamed;

/**
 * Where a popup is placed relative to its anchor (its position provider). No layout is run, so
 * the popup window is left where the window manager puts it.
 */
public interface DialogState {
}
