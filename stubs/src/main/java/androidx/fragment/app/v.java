// Stand-in: the fragment library's fragment manager view model under its minified name `v`
// (ViewModelFactory kind 0 makes it with whether its state is saved automatically). The app shows
// no fragments, so it keeps no fragment state.
package androidx.fragment.app;

public class v extends unnamed.ViewModelBase {
    public final boolean stateAutomaticallySaved;

    public v(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
