/*
 * Composes the app's home screen and registers its navigation destinations. showHomeScreen shows
 * NavDrawerHost, applies the system-bar effect from showPlayerBar and hosts navigation rooted at
 * RootScreen.Home. Each callback is kept in the composer's slot table so it is rebuilt only when
 * the navigation controller changes. Each add method looks up a service in the RouteBuilder's
 * registry, builds one destination for a Screen type, sometimes with two deep links, and appends
 * it to the builder's destination list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

import org.kafka.navigation.graph.RootScreen;
import org.kafka.navigation.graph.Screen;

public abstract class NavGraphs {
    /**
     * i carries the caller's changed bits: mask 6 belongs to navigationController, mask 384 to
     * navRootState, and bit 1 forces defaults to be kept. When the caller gave no bits for
     * navigationController, the composer is asked directly, giving 4 when it changed and 2 when it
     * did not.
     */
    public static final void showHomeScreen(final NavigationController navigationController, Modifier modifier, Navigator navRootState, ComposeComposer composer, final int i) {
        int i2;

        Intrinsics.checkParameterIsNotNull(navigationController, "navController");
        composer.startRestartGroup(145992166);
        if ((i & 6) == 0) {
            i2 = (composer.changed(navigationController) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = i2 | 48;
        if ((i & 384) == 0) {
            i3 = i2 | 176;
        }
        Modifier modifier2;
        Navigator navRootState2;
        // The body is skipped only when the masked bits equal 146, that is, navigationController
        // reported unchanged (2) with the low force bit clear. Any change, or a first composition,
        // runs the body.
        if ((i3 & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            navRootState2 = navRootState;
        } else {
            composer.startDefaults();
            int i4;
            // With bit 1 of i set and defaults still valid, the caller's modifier and navRootState
            // are kept. Otherwise modifier falls back to the companion Modifier and navRootState
            // to the Navigator supplied by LocalNavRootState.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                navRootState2 = navRootState;
                // -897 clears bits 128, 256 and 512, the changed-bit slot of navRootState, in both
                // branches.
                i4 = i3 & -897;
            } else {
                modifier2 = ModifierCompanion.INSTANCE;
                navRootState2 = (Navigator) composer.consume(BottomNavKt.LocalNavRootState);
                i4 = i3 & -897;
            }
            composer.endDefaults();
            Flow dao = navRootState2.dao;
            composer.startReplaceGroup(-1431257472);
            boolean changed = composer.changed(navigationController);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerKt.Empty;
            // The drawer callback is rebuilt only when navigationController changed or the slot is
            // still empty on first composition. Otherwise the same instance is reused, so
            // NavDrawerHost receives a stable lambda.
            if (changed || remembered == emptyMarker) {
                remembered = new NavControllerAction(navigationController, 0);
                composer.updateSlot(remembered);
            }
            Function1 callback = (Function1) remembered;
            composer.endReplaceGroup(false);
            NavDrawerHost.show(dao, null, null, callback, composer, 0);
            // i5 keeps only navigationController's changed bits (mask 14) to hand on to the child
            // calls that take the controller first.
            int i5 = i4 & 14;
            showPlayerBar(navigationController, composer, i5);
            Modifier fillModifier = modifier2.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize);
            RootScreen.Home home = RootScreen.Home.INSTANCE;
            composer.startReplaceGroup(-1431218561);
            // The four NavHostLambda callbacks, variants 0 to 3, take no controller, so each is
            // created once when its slot is empty and never replaced. All four sit inside one
            // replace group.
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == emptyMarker) {
                remembered2 = new NavHostLambda(0);
                composer.updateSlot(remembered2);
            }
            Function1 callback1 = (Function1) remembered2;
            Object remembered3 = ErrorUtil.rememberLambda(composer, false, -1431217343);
            if (remembered3 == emptyMarker) {
                remembered3 = new NavHostLambda(1);
                composer.updateSlot(remembered3);
            }
            Function1 callback13 = (Function1) remembered3;
            Object remembered4 = ErrorUtil.rememberLambda(composer, false, -1431215936);
            if (remembered4 == emptyMarker) {
                remembered4 = new NavHostLambda(2);
                composer.updateSlot(remembered4);
            }
            Function1 callback17 = (Function1) remembered4;
            Object remembered5 = ErrorUtil.rememberLambda(composer, false, -1431214594);
            if (remembered5 == emptyMarker) {
                remembered5 = new NavHostLambda(3);
                composer.updateSlot(remembered5);
            }
            Function1 callback18 = (Function1) remembered5;
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-1431213943);
            // This callback captures navigationController, so like the drawer callback it is
            // rebuilt when the controller changes.
            boolean changed2 = composer.changed(navigationController);
            Object remembered6 = composer.rememberedValue();
            if (changed2 || remembered6 == emptyMarker) {
                remembered6 = new NavControllerAction(navigationController, 1);
                composer.updateSlot(remembered6);
            }
            Function1 callback110 = (Function1) remembered6;
            composer.endReplaceGroup(false);
            // The argument order must match navHost's parameter list, because the flag word
            // combines navigationController's bits with fixed bits for the other positions and
            // RootScreen.Home's stability shifted into the second slot.
            Flows.navHost(navigationController, home, fillModifier, null, null, null, callback1, callback13, callback17, callback18, null, callback110, composer, i5 | 0x36d80000 | RootScreen.Home.$stable << 3, 0);
        }
        // A non-null scope stores a restart lambda that recomposes this screen with the resolved
        // modifier and navRootState and the original flags.
        RecomposeScopeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HomeScreenRestartLambda(navigationController, modifier2, navRootState2, i);
        }
    }

    /**
     * Works out whether the current back-stack destination is the player screen and whether the
     * theme is dark. It then runs SystemBarsEffect as a disposable effect keyed on both flags, so
     * the effect is disposed and rerun whenever either flag changes.
     */
    public static final void showPlayerBar(final NavigationController navigationController, ComposeComposer composer, final int i) {
        composer.startRestartGroup(-1690142213);
        // Same skip rule as the home screen: the body is skipped only when navigationController
        // reported unchanged and the composer allows skipping.
        if ((((i & 6) == 0 ? (composer.changed(navigationController) ? 4 : 2) | i : i) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavBackStackEntry entry = (NavBackStackEntry) ThreadLocalPool.observeState(navigationController.currentBackStack, null, null, composer, 48, 2).getValue();
            NavItem item;
            String route;
            String path;
            // Only the last path segment is compared. A route of "app/player" gives "player", and
            // a route with no slash is used whole. A missing entry, item or path gives null, which
            // never matches.
            if (entry != null && (item = entry.item) != null && (route = item.path) != null) {
                path = StringsKt.substringAfterLast(route, "/", route);
            } else {
                path = null;
            }
            final boolean isPlayer = Intrinsics.areEqual(path, "player");
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            boolean isDark = ThemeHelpers.isDark((ThemeConfig) composer.consume(ThemeHelpers.LOCAL_THEME_CONFIG), composer);
            Boolean isPlayerKey = isPlayer;
            Boolean isDarkKey = isDark;
            composer.startReplaceGroup(-2066680193);
            // The effect object is rebuilt when the view or either flag changed, so it always
            // captures the current values.
            boolean changed = composer.changed(view) | composer.changed(isPlayer) | composer.changed(isDark);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerKt.Empty) {
                remembered = new SystemBarsEffect(view, isPlayer, isDark);
                composer.updateSlot(remembered);
            }
            Function1 effect = (Function1) remembered;
            composer.endReplaceGroup(false);
            SideEffects.disposableEffect(isPlayerKey, isDarkKey, effect, composer);
        }
        RecomposeScopeState scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda ORs 1 into the flags before updating them, so a rerun does not
            // skip on stale bits.
            scope.block = (kotlin.jvm.functions.Function2) (c, changed) -> { showPlayerBar(navigationController, (ComposeComposer) c, BitMath.updateChangedFlags(i | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Appends destinations in this order: ItemDetail with two item deep links, then
     * item_description/{itemId} through AppHelpers.addAuthHeader, then Files, Reader, OnlineReader
     * and Summary. Every destination except item_description and OnlineReader takes its content
     * from ScreenContent.
     */
    public static final void addContentRoutes(RouteBuilder routeBuilder, NavigationController navigationController) {
        DeepLink[] itemLinks = new DeepLink[2];
        Function1 multiCaseFunction = DeepLinks.ITEM_LINK_PRIMARY;
        itemLinks[0] = DeepLinks.deepLink("https://readinghub.example/item", Reflection.getOrCreateKotlinClass(Screen.ItemDetail.class), multiCaseFunction);
        Function1 multiCaseFunction2 = DeepLinks.ITEM_LINK_MIRROR;
        itemLinks[1] = DeepLinks.deepLink("https://pagemirror.example/item", Reflection.getOrCreateKotlinClass(Screen.ItemDetail.class), multiCaseFunction2);
        List deepLinks = ArraysKt.asList(itemLinks);
        ComposableContent3 defaultContent = ScreenContent.DEFAULT_CONTENT;
        // The ScreenNavigator is looked up in the registry by its Kotlin class for every
        // destination, here and in the other add methods.
        ScreenNavigator navigator = (ScreenNavigator) routeBuilder.registry.get(
                ClassKeys.kotlinClass(ScreenNavigator.class));
        ItemDestinationBuilder builder = new ItemDestinationBuilder(navigator, Reflection.getOrCreateKotlinClass(Screen.ItemDetail.class), defaultContent);
        // Both deep links are attached to the one ItemDetail destination, each tied to the
        // Screen.ItemDetail class through its own mapping function.
        for (DeepLink deepLink : (List<DeepLink>) deepLinks) {
            builder.addDeepLink(deepLink);
        }
        // All five transition handlers are set to null on every builder in this class; a screen
        // needing its own transition would replace the matching null.
        builder.setEnterHandler(null);
        builder.setExitHandler(null);
        builder.setPopEnterHandler(null);
        builder.setPopExitHandler(null);
        builder.setSizeTransformHandler(null);
        routeBuilder.destinations.add(builder.build());
        AppHelpers.addAuthHeader(routeBuilder, "item_description/{itemId}", ScreenContent.ITEM_DESCRIPTION);
        ComposableContent3 filesContent = ScreenContent.FILES;
        ScreenNavigator navigator2 = (ScreenNavigator) routeBuilder.registry.get(
                ClassKeys.kotlinClass(ScreenNavigator.class));
        ItemDestinationBuilder builder2 = new ItemDestinationBuilder(navigator2, Reflection.getOrCreateKotlinClass(Screen.Files.class), filesContent);
        builder2.setEnterHandler(null);
        builder2.setExitHandler(null);
        builder2.setPopEnterHandler(null);
        builder2.setPopExitHandler(null);
        builder2.setSizeTransformHandler(null);
        routeBuilder.destinations.add(builder2.build());
        ComposableContent3 readerContent = ScreenContent.READER;
        ScreenNavigator navigator3 = (ScreenNavigator) routeBuilder.registry.get(
                ClassKeys.kotlinClass(ScreenNavigator.class));
        ItemDestinationBuilder builder3 = new ItemDestinationBuilder(navigator3, Reflection.getOrCreateKotlinClass(Screen.Reader.class), readerContent);
        builder3.setEnterHandler(null);
        builder3.setExitHandler(null);
        builder3.setPopEnterHandler(null);
        builder3.setPopExitHandler(null);
        builder3.setSizeTransformHandler(null);
        routeBuilder.destinations.add(builder3.build());
        // OnlineReader is the only content here built per call, because its composable captures
        // navigationController; the other contents are shared ScreenContent constants.
        NavComposableContent onlineReaderContent = new NavComposableContent(navigationController);
        ComposableContent3 onlineReaderComposable = new ComposableContent3(onlineReaderContent, true, -80210539);

        ServiceRegistry registry = routeBuilder.registry;
        ScreenNavigator navigator4 = (ScreenNavigator) registry.get(ClassKeys.kotlinClass(ScreenNavigator.class));
        ItemDestinationBuilder builder4 = new ItemDestinationBuilder(navigator4, Reflection.getOrCreateKotlinClass(Screen.OnlineReader.class), onlineReaderComposable);
        builder4.setEnterHandler(null);
        builder4.setExitHandler(null);
        builder4.setPopEnterHandler(null);
        builder4.setPopExitHandler(null);
        builder4.setSizeTransformHandler(null);
        routeBuilder.destinations.add(builder4.build());

        ComposableContent3 summaryContent = ScreenContent.SUMMARY;
        ScreenNavigator navigator5 = (ScreenNavigator) routeBuilder.registry.get(
                ClassKeys.kotlinClass(ScreenNavigator.class));
        ItemDestinationBuilder builder5 = new ItemDestinationBuilder(navigator5, Reflection.getOrCreateKotlinClass(Screen.Summary.class), summaryContent);
        builder5.setEnterHandler(null);
        builder5.setExitHandler(null);
        builder5.setPopEnterHandler(null);
        builder5.setPopExitHandler(null);
        builder5.setSizeTransformHandler(null);
        routeBuilder.destinations.add(builder5.build());
    }

    public static final void addLibraryRoute(RouteBuilder routeBuilder) {
        ComposableContent3 libraryContent = ScreenContent.LIBRARY;
        ScreenNavigator navigator = (ScreenNavigator) routeBuilder.registry.get(
                ClassKeys.kotlinClass(ScreenNavigator.class));
        ItemDestinationBuilder builder = new ItemDestinationBuilder(navigator, Reflection.getOrCreateKotlinClass(Screen.Library.class), libraryContent);
        builder.setEnterHandler(null);
        builder.setExitHandler(null);
        builder.setPopEnterHandler(null);
        builder.setPopExitHandler(null);
        builder.setSizeTransformHandler(null);
        routeBuilder.destinations.add(builder.build());
    }

    public static final void addLoginRoute(RouteBuilder routeBuilder) {
        ComposableContent3 loginContent = ScreenContent.LOGIN;
        ScreenNavigator navigator = (ScreenNavigator) routeBuilder.registry.get(
                ClassKeys.kotlinClass(ScreenNavigator.class));
        ItemDestinationBuilder builder = new ItemDestinationBuilder(navigator, Reflection.getOrCreateKotlinClass(Screen.Login.class), loginContent);
        builder.setEnterHandler(null);
        builder.setExitHandler(null);
        builder.setPopEnterHandler(null);
        builder.setPopExitHandler(null);
        builder.setSizeTransformHandler(null);
        routeBuilder.destinations.add(builder.build());
    }

    public static final void addProfileRoute(RouteBuilder routeBuilder) {
        // Profile is built by ProfileRouteBuilder from the registry's ProfileService and a
        // RouteOptions of (false, 3), rather than by the ScreenNavigator builder the other routes
        // use.
        RouteOptions routeOptions = new RouteOptions(false, 3);
        ComposableContent3 defaultContent = ScreenContent.DEFAULT_CONTENT;
        ProfileService profileService = (ProfileService) routeBuilder.registry.get(ClassKeys.kotlinClass(ProfileService.class));
        DestinationBuilder profileRouteBuilder = new ProfileRouteBuilder(profileService, Reflection.getOrCreateKotlinClass(Screen.Profile.class), routeOptions);
        routeBuilder.destinations.add(profileRouteBuilder.build());
    }

    public static final void addSearchRoute(RouteBuilder routeBuilder) {
        // Search, like ItemDetail, is reachable through two deep links, one per host, both mapped
        // to the Screen.Search class.
        DeepLink[] searchLinks = new DeepLink[2];
        Function1 multiCaseFunction = DeepLinks.SEARCH_LINK_PRIMARY;
        searchLinks[0] = DeepLinks.deepLink("https://readinghub.example/search", Reflection.getOrCreateKotlinClass(Screen.Search.class), multiCaseFunction);
        Function1 multiCaseFunction2 = DeepLinks.SEARCH_LINK_MIRROR;
        searchLinks[1] = DeepLinks.deepLink("https://pagemirror.example/search", Reflection.getOrCreateKotlinClass(Screen.Search.class), multiCaseFunction2);
        List deepLinks = ArraysKt.asList(searchLinks);
        ComposableContent3 searchContent = ScreenContent.SEARCH;
        ScreenNavigator navigator = (ScreenNavigator) routeBuilder.registry.get(
                ClassKeys.kotlinClass(ScreenNavigator.class));
        ItemDestinationBuilder builder = new ItemDestinationBuilder(navigator, Reflection.getOrCreateKotlinClass(Screen.Search.class), searchContent);
        for (DeepLink deepLink : (List<DeepLink>) deepLinks) {
            builder.addDeepLink(deepLink);
        }
        builder.setEnterHandler(null);
        builder.setExitHandler(null);
        builder.setPopEnterHandler(null);
        builder.setPopExitHandler(null);
        builder.setSizeTransformHandler(null);
        routeBuilder.destinations.add(builder.build());
    }

    public static final void addWebRoute(RouteBuilder routeBuilder) {
        // Web is registered like Library and Login: one destination with no deep links.
        ComposableContent3 webContent = ScreenContent.WEB;
        ScreenNavigator navigator = (ScreenNavigator) routeBuilder.registry.get(
                ClassKeys.kotlinClass(ScreenNavigator.class));
        ItemDestinationBuilder builder = new ItemDestinationBuilder(navigator, Reflection.getOrCreateKotlinClass(Screen.Web.class), webContent);
        builder.setEnterHandler(null);
        builder.setExitHandler(null);
        builder.setPopEnterHandler(null);
        builder.setPopExitHandler(null);
        builder.setSizeTransformHandler(null);
        routeBuilder.destinations.add(builder.build());
    }

}
