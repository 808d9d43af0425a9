package unnamed;

/** The view model that hands the app's Navigator to the composition (BottomNavKt.BottomNavHost). */
public final class NavBarViewModel extends BaseViewModel {
    public final Navigator graph;

    public NavBarViewModel(Navigator navigator) {
        this.graph = navigator;
    }
}
