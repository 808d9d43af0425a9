// Stand-in: the fragment library's minified class `f` (a fragment's posted step, `d()`); the app
// shows no fragments, so the step has nothing to act on and only records that it ran.
package androidx.fragment.app;

public class f {
    public boolean ran;

    public void d() {
        ran = true;
    }
}
