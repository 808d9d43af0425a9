package unnamed

import android.view.View
import android.view.autofill.AutofillManager

/** A graphics layer's scope: f scaleX, h scaleY, e rotationZ. */
interface GraphicsLayerScope {
    fun f(scaleX: Float)
    fun h(scaleY: Float)
    fun e(rotationZ: Float)
}

/** An animated value: its state d (d.value). */
class AnimatedValueHolder(@JvmField val d: ValueState)

/** A node's placed size as its size-changed callback gets it (l: width and height packed). */
fun interface Zg0 {
    fun l(): Long
}

/** Sets a read-only state's value (the callers hold mutable states under that name). */
fun ValueState.setValue(value: Any?) = (this as MutableState).setValue(value)

/** A scroll scope: scrolls by a delta (a) and answers the distance scrolled. */
fun interface KL {
    fun a(delta: Float): Float
}

/** A float kept between calls (the last value a scroll went to). */
class PreviousAnimationValue(@JvmField var a: Float)

/** An animation's scope: its value now (d). */
fun interface M8 {
    fun d(): Any?
}

/** An autofilled field as its node knows it: its autofill id (d) and its bounds once positioned (b: a, b, c, d = left, top, right, bottom). */
class AutofillNode(@JvmField val d: Int) {
    @JvmField var b: AutofillNodeBounds? = null
}

class AutofillNodeBounds(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** The platform's autofill for a view: the view (a) and its autofill manager (c). */
class PlatformAutofill(@JvmField val a: View, @JvmField val c: AutofillManager)

/** A focus state: b() whether focused. */
fun interface pX {
    fun b(): Boolean
}

/** A navigation's options as they are built (NavOptionsFactory.navOptions): d popUpTo (a route), f inclusive, g saveState, b singleTop, c restoreState. */
class NavOptionsBuilder {
    @JvmField var d: String? = null
    @JvmField var f = false
    @JvmField var g = false
    @JvmField var b = false
    @JvmField var c = false
}

/** popUpTo's own options: a saveState. */
class PopUpToBuilder {
    @JvmField var a = false
}

/** The options that open a screen in place of route's (popUpTo route, inclusive); kind 0 is the one there is. */
class NavOptionsLambda(@JvmField val route: String, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as NavOptionsBuilder
        builder.d = route
        builder.f = true
        return Unit
    }
}

/** next: what follows a navigation node towards its start: a graph's start destination, nothing after a destination. */
object StartDestinations {
    @JvmField
    val next: (Any?) -> Any? = { node ->
        (node as? RouteBuilder)?.let { graph ->
            val start = NavigationController.routeOf(graph.startDestination)
            graph.destinations.first { it.match(start) != null }
        }
    }
}

/** Types of a material callback (ActionLambda3 5: a (aN, ColorScheme) -> ColorScheme block); no file tells more of them. */
interface aN
