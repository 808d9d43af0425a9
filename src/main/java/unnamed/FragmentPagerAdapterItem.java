/*
 * Adds no behavior; passes the fragment and title to FragmentViolation.
 */
package unnamed;

public final class FragmentPagerAdapterItem extends FragmentViolation {
    public FragmentPagerAdapterItem(androidx.fragment.app.Fragment manager, String title) {
        super(manager, title);
    }
}
