// Stand-in: the fragment library's Fragment, the same fragment as the minified `k` under its own
// name (FragmentPagerAdapterItem's violation is made with one). The app shows no fragments.
package androidx.fragment.app;

public class Fragment extends k {
}
