package unnamed;

/**
 * Shared values of the int lists.
 */
public final class IntLists {
    /** The empty int array that lists of no capacity start with. */
    public static final int[] initial = new int[0];

    private IntLists() {
    }
}
