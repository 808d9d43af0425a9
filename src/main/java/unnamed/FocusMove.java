package unnamed;

/** A focus move's direction as compose numbers it: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit. */
public final class FocusMove extends FocusDirection {
    public FocusMove(int value) {
        super(value);
    }
}
