package org.kafka.navigation.graph

import android.net.Uri
import kotlin.reflect.KClass

/** The route pattern of a tab, a screen, or a kind of screen (a Screen class's companion). */
fun getNavigationRoute(target: Any): String = when (target) {
    is RootScreen -> target.route
    is Screen -> target.screenType.route
    is ScreenType -> target.route
    else -> throw IllegalArgumentException("No route for $target")
}

/** The kind of screen of a Screen class: its companion, or for an object the object's own. */
fun screenType(screen: KClass<*>): ScreenType {
    val type = screen.java
    val companion = type.fields.firstOrNull { it.name == "Companion" }
    return if (companion != null) companion.get(null) as ScreenType else (type.getField("INSTANCE").get(null) as Screen).screenType
}

/** A URL made fit to stand as one argument of a route. */
fun encodeUrl(url: String): String = Uri.encode(url)
