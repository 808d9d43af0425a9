package unnamed;

import androidx.fragment.app.Fragment;

/** A fragment strict-mode violation made with the fragment under its own name (FragmentPagerAdapterItem is one). */
public abstract class FragmentViolation extends FragmentException {
    public FragmentViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
