package unnamed

/** The app's analytics events, each a name and its parameters. */
object AnalyticsEvents {
    /** A click on a tab of the app's navigation (source: "bottom_bar", "navigation_rail"). */
    @JvmStatic
    fun navigationClick(screen: String, source: String): Pair<String, Map<String, String?>> =
        "navigation_click" to mapOf("screen" to screen, "source" to source)

    /** An item opened to read (type: "online" or "offline"), with whether its access is restricted when known. */
    @JvmStatic
    fun readItem(events: LogBuilder, itemId: String, type: String, accessRestricted: Boolean?, mask: Int): Pair<String, Map<String, String?>> =
        "read_item" to mapOf("item_id" to itemId, "type" to type, "access_restricted" to accessRestricted?.toString())
}
