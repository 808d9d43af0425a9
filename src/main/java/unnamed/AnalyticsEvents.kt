package unnamed

/** The app's analytics events, each a name and its parameters. */
object AnalyticsEvents {
    /** A click on a tab of the app's navigation (source: "bottom_bar", "navigation_rail"). */
    @JvmStatic
    fun navigationClick(screen: String, source: String): Pair<String, Map<String, String?>> =
        "navigation_click" to mapOf("screen" to screen, "source" to source)
}
