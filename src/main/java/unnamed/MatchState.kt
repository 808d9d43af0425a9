package unnamed

/**
 * The ranges of text between the matches that finder reports (finder answers the index and length
 * of the next match at or after a position, or null), starting at startIndex; with a positive
 * limit, at most limit ranges.
 */
internal class MatchState(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = RegexMatchIterator(this)
}
