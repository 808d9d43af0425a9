// Stand-in: the fragment library's minified fragment manager `u` (`y(force)` runs its pending
// transactions); the app shows no fragments, so there are none to run: it answers that none ran.
package androidx.fragment.app;

public class u {
    public boolean y(boolean force) {
        return false;
    }
}
