package org.kafka.navigation.graph

/** The tabs of the bottom bar; each opens on the destination its route names. */
sealed class RootScreen(@JvmField val route: String) {
    /** The tab's name in analytics events: its route without arguments. */
    val analyticsKey: String get() = route.substringBefore('?')

    data object Home : RootScreen("home") {
        const val `$stable` = 0
    }

    data object Search : RootScreen(Screen.Search.route)

    data object Library : RootScreen(Screen.Library.screenType.route)

    data object Profile : RootScreen(Screen.Profile.screenType.route)

    companion object {
        const val `$stable` = 0
    }
}
