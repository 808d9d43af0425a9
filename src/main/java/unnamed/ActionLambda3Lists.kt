package unnamed

import com.kafka.data.entities.Item

// The lazy lists' lambdas of ActionLambda3 4, 6, 16 and 17 (keys, content types and item contents by index),
// as the list DSL's items(list, key, contentType) { } makes them.

/** An item's key or content type by index: selector of items[index] (kinds 16 and 28 keys, 29 content types). */
class IndexKeyLambda(@JvmField val kind: Int, @JvmField val selector: (Any?) -> Any?, @JvmField val items: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = selector(items[p1 as Int])
}

/** An item's key (kind 1): its id. */
class KeyLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as Item).itemId
}

/** Selectors: 15 an item's key (its id); 16 an item's content type and 17 a placeholder's key, both the default none. */
class SelectorLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (kind == 15) (p1 as Item).itemId else null
}

/** An item's content type by index: the default none. */
class ContentTypeLambda(@JvmField val kind: Int, @JvmField val items: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}

/** A filter's content type by index: the default none. */
class IndexLambda(@JvmField val items: List<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}

/**
 * An item of a list by index (item scope, index, composer, changed): 0 its title, a click hands its id to
 * the handler; 5 a found item of the search (title and creator, a click opens it).
 */
class ItemContentLambda(@JvmField val items: List<*>, @JvmField val handler: Any?, @JvmField val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val item = items[p2 as Int] as Item
        if (kind == 5) {
            SearchContentKt.itemRow(p3 as ComposeComposer, item, handler as SearchViewModel)
        } else {
            @Suppress("UNCHECKED_CAST")
            HomeContentKt.itemTitle(p3 as ComposeComposer, item, handler as Function1<Any?, Any?>)
        }
        return Unit
    }
}

/** An item of a row by index (kind 1): its title; a click opens its detail. */
class RowItemContentLambda(@JvmField val items: List<*>, @JvmField val openItemDetail: (Any?) -> Any?, @JvmField val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        HomeContentKt.itemTitle(p3 as ComposeComposer, items[p2 as Int] as Item, openItemDetail)
        return Unit
    }
}

/** A row's placeholder while it has no items: a loading bar. */
object PlaceholderContent {
    @JvmField
    val content: (Any?, Any?, Any?, Any?) -> Any? = { _, _, c, _ ->
        IndicatorComposables.linearIndicator(0.0f, 0, 6, 30, 0L, 0L, c as ComposeComposer, androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f))
        Unit
    }
}
