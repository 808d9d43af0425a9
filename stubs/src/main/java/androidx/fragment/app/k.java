// Stand-in: the fragment library's fragment under its minified name `k`, as the fragment
// strict-mode violations (FragmentException) hold it. The app shows no fragments (its screens are
// composed), so it carries nothing.
package androidx.fragment.app;

public class k {
}
