/*
 * Composable content for a navigation destination. It takes a scope, a back-stack entry, a
 * composer and change flags, and checks that the first two are non-null. It reads the current
 * route from navState and remembers an ActionLambda3 built from navState and that route. That
 * lambda is then passed as the content callback to TypeBuilder.composeContent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavComposableContent implements Function4 {

	public final NavigationController navState;

	public NavComposableContent(
			NavigationController navState) {
		super();
		this.navState = navState;
	}

	@Override
	public final Object invoke(
			Object p0,
			Object p1,
			Object p2,
			Object p3) {
		final Payload scope = (Payload) p0;
		final NavBackStackEntry transaction2;
		final ComposeComposer composer;

		((Number) p3).intValue();
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter((transaction2 = (NavBackStackEntry) p1), "it");

		final NavigationController navState = this.navState;
		// With no current entry the route is null, and null is also used as a key for the
		// remembered lambda.
		final NavigationEntry entry = navState.currentEntry();

		final String route;
		if (entry != null) {
			route = entry.route;
		}
		else {
			route = null;
		}

		composer = (ComposeComposer) p2;
		composer.startReplaceableGroup(680980671);

		// The non-short-circuit | makes both changed calls run, because each one records its value
		// in the composer. Skipping the second call when the first is true would misalign those
		// slots.
		boolean restore = composer.changedInstance(navState) | composer.changed(route);

		Object x = composer.rememberedValue();
		// The lambda is rebuilt on first composition, when the slot holds Empty, or when navState
		// or route has changed. Otherwise the remembered instance is reused.
		if (restore || x == ComposerKt.Empty) {
			x = new ActionLambda3(0, navState, route);
			composer.updateRememberedValue(x);
		}

		composer.endReplaceableGroup(false);

		TypeBuilder.composeContent(null, (Function1) x, composer, 0);
		return Unit.INSTANCE;
	}
}
