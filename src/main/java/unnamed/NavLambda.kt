package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.kafka.navigation.graph.getNavigationRoute
import org.kafka.navigation.graph.RootScreen

/**
 * The navigation shell's lambdas, picked by kind.
 * 3 (first: the analytics, second: the navigation controller): a bottom-bar tab's click: logs it and
 * opens the tab's root with the navigation rail's options (ActionLambda3 9: only the start below it,
 * the top entry replaced when it is the same destination).
 * 5 (first: the navigation controller, second: the tab roots, third: the selected tab's state): the
 * effect that follows the back stack: the tab whose root is the topmost of the stack's roots is selected.
 */
class NavLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    /** Kind 5 is the effect's suspend block (receiver and continuation); kind 3 takes the tab. */
    override val arity: Int get() = if (kind == 5) 2 else 1


    override fun invoke(p1: Any?): Any? {
        val analytics = first as AnalyticsTracker
        val navController = second as NavigationController
        val root = p1 as RootScreen
        analytics.trackEvent(AnalyticsEvents.navigationClick(root.analyticsKey, "bottom_bar"))
        NavigationController.navigate(navController, root, NavOptionsFactory.navOptions(ActionLambda3(9, navController, root)), 4)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val navController = first as NavigationController
        val roots = second as List<RootScreen>
        val selectedRoot = third as MutableState
        val follow: suspend () -> Unit = {
            navController.backStackFlow.collect {
                val root = navController.backStack.asReversed().firstNotNullOfOrNull { entry -> roots.firstOrNull { getNavigationRoute(it) == entry.route } }
                if (root != null) {
                    selectedRoot.setValue(root)
                }
            }
        }
        return follow.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
