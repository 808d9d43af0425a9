/*
 * Holds the navigation composition local and the root screen list, and hosts the bottom
 * navigation. BottomNavHost fetches a NavBarViewModel from the current ViewModelStoreOwner and
 * passes its graph to NavBarLayout, which builds a value from graphFactory for that graph and
 * hands it, with the content lambda, to RoomFlows.renderNavHost. Both composables register a
 * restart block capturing their arguments and incoming flags.
 */
package unnamed;

import java.util.List;

import org.kafka.navigation.graph.RootScreen;

public abstract class BottomNavKt {
    public static final ScreenGraphFactory graphFactory = new ScreenGraphFactory(new LocalDefaultSupplier(8));
    /** The same local (LocalNavigator), as NavGraphs and the navigation screens read it. */
    public static final ScreenGraphFactory LocalNavRootState = graphFactory;
    /**
     * Third name for the same graphFactory instance.
     */
    public static final ScreenGraphFactory navController = graphFactory;
    public static final List rootScreens = kotlin.collections.CollectionsKt.listOf(new RootScreen[]{RootScreen.Home.INSTANCE, RootScreen.Search.INSTANCE, RootScreen.Library.INSTANCE, RootScreen.Profile.INSTANCE});

    public static final void BottomNavHost(final ComposableContent3 composableContent3, ComposeComposer composeComposer, final int i10) {
        int i11;
        composeComposer.startRestartGroup(-1891860001);
        if ((i10 & 14) == 0) {
            if (composeComposer.changedInstance(composableContent3)) {
                i11 = 4;
            } else {
                i11 = 2;
            }
            i11 |= i10;
        } else {
            i11 = i10;
        }
        // Mask 11 covers bit 0 and the content's bits 1 and 3; a value of 2 means the content is
        // unchanged and this is not a restart, so with skipping allowed the body is skipped.
        if ((i11 & 11) == 2 && composeComposer.getSkipping()) {
            composeComposer.skipToGroupEnd();
        } else {
            composeComposer.startReplaceGroup(1890788296);
            ViewModelStoreOwner viewModelStoreOwnerCurrentOwner = ViewModelLocals.currentOwner(composeComposer);
            // Without an owner no view model can be scoped, so composition stops with
            // IllegalStateException.
            if (viewModelStoreOwnerCurrentOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelCreator viewModelFactory = ViewModelFactories.createFactory(viewModelStoreOwnerCurrentOwner, composeComposer);
            composeComposer.startReplaceGroup(1729797275);
            // Owners that offer no default creation extras get the empty extras.
            CreationExtras defaultViewModelCreationExtras = viewModelStoreOwnerCurrentOwner instanceof HasDefaultExtras ? ((HasDefaultExtras) viewModelStoreOwnerCurrentOwner).getDefaultViewModelCreationExtras() : ExtrasHolder.EmptyExtras;
            ViewModel viewModelViewModel = ErrorWrapper.viewModel(NavBarViewModel.class, viewModelStoreOwnerCurrentOwner, viewModelFactory, defaultViewModelCreationExtras, composeComposer);
            // Closes the two replace groups opened above, inner one first.
            composeComposer.endReplaceableGroup(false);
            composeComposer.endReplaceableGroup(false);
            // The content's change bits move from parameter slot 0 to slot 1, its position in
            // NavBarLayout: a changed value of 4 shifts to 32, inside the 112 mask.
            NavBarLayout(((NavBarViewModel) viewModelViewModel).graph, composableContent3, composeComposer, (i11 << 3) & 112);
        }
        RecomposeScopeState scopeUpdateScope = composeComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new LambdaWithFlags(composableContent3, i10, 2);
        }
    }

    public static final void NavBarLayout(final Navigator navBarState, final ComposableContent3 composableContent3, ComposeComposer composeComposer, final int i10) {
        int i11;
        composeComposer.startRestartGroup(1317702058);
        if ((i10 & 14) == 0) {
            i11 = (composeComposer.changed(navBarState) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        if ((i10 & 112) == 0) {
            i11 |= composeComposer.changedInstance(composableContent3) ? 32 : 16;
        }
        // The body runs unless both parameters read as unchanged and the composer allows skipping.
        if ((i11 & 91) != 18 || !composeComposer.getSkipping()) {
            RoomFlows.renderNavHost(graphFactory.create(navBarState), composableContent3, composeComposer, (i11 & 112) | 8);
        } else {
            composeComposer.skipToGroupEnd();
        }
        RecomposeScopeState scopeUpdateScope = composeComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new NavBarLayoutBlock(navBarState, i10, 3, composableContent3);
        }
    }
}
