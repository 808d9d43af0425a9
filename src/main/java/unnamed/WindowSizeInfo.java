package unnamed;

/** The window's size class: its width in dp. */
public final class WindowSizeInfo {
    public final int widthDp;

    public WindowSizeInfo(int widthDp) {
        this.widthDp = widthDp;
    }
}
