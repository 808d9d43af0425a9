/*
 * Seven kinds of home section form a closed set, so a `when` over a HomepageCollection must handle
 * each one. Column, Grid and Row have the same fields: labels, Item lists and the two flags.
 * FeaturedItem has a single label and image URLs. PersonRow and Subjects hold plain strings
 * instead of Items, and RecentItems wraps recent reads with their progress.
 */
package com.kafka.data.entities

/** A section of the home page, built from a homepage collection document and the items it names. */
sealed class HomepageCollection {
    data class Column(
        val labels: List<Any?>,
        val items: List<Item>,
        val enabled: Boolean,
        val clickable: Boolean,
    ) : HomepageCollection()

    data class FeaturedItem(
        val label: String?,
        val items: List<Item>,
        val images: List<String>,
        val enabled: Boolean,
    ) : HomepageCollection()

    /**
     * key joins labels with joinToString's default ", " separator, so labels ["Poetry", null] give
     * "Poetry, null". Two grids with equal labels get equal keys.
     */
    data class Grid(
        val labels: List<Any?>,
        val items: List<Item>,
        val enabled: Boolean,
        val clickable: Boolean,
    ) : HomepageCollection() {
        /** Tells grids apart in a list: their labels. */
        val key: String
            get() = labels.joinToString()
    }

    data class Row(
        val labels: List<Any?>,
        val items: List<Item>,
        val enabled: Boolean,
        val clickable: Boolean,
    ) : HomepageCollection()

    data class RecentItems(val items: List<RecentItemWithProgress>) : HomepageCollection()

    data class PersonRow(
        val items: List<String>,
        val images: List<String>,
        val highlighted: Boolean,
        val shuffle: Boolean,
    ) : HomepageCollection()

    data class Subjects(
        val items: List<String>,
        val label: String?,
        val shuffle: Boolean,
    ) : HomepageCollection()
}
