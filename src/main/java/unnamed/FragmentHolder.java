/*
 * Passes a fragment manager and message unchanged to the su1 constructor.
 */
package unnamed;

public final class FragmentHolder extends su1 {

    public FragmentHolder(androidx.fragment.app.k fm, String msg) {
        super(fm, msg);
    }
}
