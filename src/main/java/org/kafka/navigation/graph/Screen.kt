package org.kafka.navigation.graph

/**
 * A kind of screen: its route pattern, whose {name} parts are the screen's arguments (required ones
 * in the path, ones with defaults in the query), and how a screen is made back from them.
 */
open class ScreenType(@JvmField val route: String, private val factory: (Map<String, String?>) -> Screen) {
    fun create(arguments: Map<String, String?>): Screen = factory(arguments)
}

/** The app's screens, each a destination of the navigation graph with its arguments. */
sealed class Screen {
    /** The kind of this screen: its route pattern. */
    abstract val screenType: ScreenType

    /** The values that fill the route pattern's arguments, by name. */
    open val arguments: Map<String, String?> get() = emptyMap()

    data class ItemDetail(val itemId: String) : Screen() {
        override val screenType: ScreenType get() = Companion

        override val arguments get() = mapOf("itemId" to itemId)

        companion object : ScreenType("item/{itemId}", { ItemDetail(it["itemId"]!!) })
    }

    data class ItemDescription(val itemId: String) : Screen() {
        override val screenType: ScreenType get() = Companion

        override val arguments get() = mapOf("itemId" to itemId)

        companion object : ScreenType("item_description/{itemId}", { ItemDescription(it["itemId"]!!) })
    }

    data class Files(val itemId: String) : Screen() {
        override val screenType: ScreenType get() = Companion

        override val arguments get() = mapOf("itemId" to itemId)

        companion object : ScreenType("files/{itemId}", { Files(it["itemId"]!!) })
    }

    data class Reader(val fileId: String) : Screen() {
        override val screenType: ScreenType get() = Companion

        override val arguments get() = mapOf("fileId" to fileId)

        companion object : ScreenType("reader/{fileId}", { Reader(it["fileId"]!!) })
    }

    data class OnlineReader(val itemId: String, val fileId: String) : Screen() {
        override val screenType: ScreenType get() = Companion

        override val arguments get() = mapOf("itemId" to itemId, "fileId" to fileId)

        companion object : ScreenType("online_reader/{itemId}/{fileId}", { OnlineReader(it["itemId"]!!, it["fileId"]!!) })
    }

    data class Summary(val itemId: String) : Screen() {
        override val screenType: ScreenType get() = Companion

        override val arguments get() = mapOf("itemId" to itemId)

        companion object : ScreenType("summary/{itemId}", { Summary(it["itemId"]!!) })
    }

    data class Web(val url: String) : Screen() {
        override val screenType: ScreenType get() = Companion

        override val arguments get() = mapOf("url" to url)

        companion object : ScreenType("web/{url}", { Web(it["url"]!!) })
    }

    /** A search for keyword; type is the filter (Name, Creator, Subject), null for none. */
    data class Search(val keyword: String = "", val type: String? = null) : Screen() {
        override val screenType: ScreenType get() = Companion

        /** The form compiled callers use for the defaults: bit 1 of mask gives keyword's, bit 2 type's. */
        constructor(keyword: String?, type: String?, mask: Int, marker: Any?) :
            this(if (mask and 1 != 0) "" else keyword!!, if (mask and 2 != 0) null else type)

        override val arguments get() = mapOf("keyword" to keyword, "type" to type)

        companion object : ScreenType("search?keyword={keyword}&type={type}", { Search(it["keyword"] ?: "", it["type"]) })
    }

    data object Library : Screen() {
        override val screenType = ScreenType("library") { Library }
    }

    data object Login : Screen() {
        override val screenType = ScreenType("login") { Login }
    }

    data object Profile : Screen() {
        override val screenType = ScreenType("profile") { Profile }
    }
}
