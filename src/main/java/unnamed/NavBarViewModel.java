package unnamed;

/** The view model that hands the app's Navigator to the composition (BottomNavKt.BottomNavHost). */
public final class NavBarViewModel extends BaseViewModel implements MainViewModel {
    public final Navigator graph;

    public NavBarViewModel(Navigator navigator) {
        this.graph = navigator;
    }
}
