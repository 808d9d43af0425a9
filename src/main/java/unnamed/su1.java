package unnamed;

/** A fragment strict-mode violation of one kind (FragmentHolder is one). */
public abstract class su1 extends FragmentException {
    public su1(androidx.fragment.app.k fragment, String message) {
        super(fragment, message);
    }
}
