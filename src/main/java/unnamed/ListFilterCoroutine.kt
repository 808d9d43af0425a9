package unnamed

suspend fun ListFilterCoroutine(items: List<Any?>, results: ArrayList<Any?>, input: Any?): Any? {
    // Every element throws, so input is returned only for an empty list.
    for (item in items) {
        if (item != null) throw ClassCastException()
        // A null element fails as soon as it is used.
        throw NullPointerException()
    }
    return input
}
