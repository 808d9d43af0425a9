/*
 * Splits input.text into the pieces between successive finder matches, starting from a clamped
 * startIndex and stopping early once a positive limit is reached. hasNext and next share one
 * lookahead: advance fills nextRange once per element, and state records whether that element is
 * pending, ready or exhausted.
 */
package unnamed

import java.util.NoSuchElementException

// Yields the ranges of text lying between the matches reported by the finder.
internal class RegexMatchIterator(private val input: MatchState) : Iterator<IntRange> {
    private var nextRange: IntRange? = null

    private var matchStart: Int = input.startIndex.coerceIn(0, input.text.length)
    private var nextSearchPos: Int = matchStart

    /**
     * -1 means the next range is not computed yet, 1 means nextRange holds it, and 0 means
     * iteration has ended.
     */
    private var state = -1
    private var matchCount = 0

    private fun advance() {
        if (nextSearchPos < 0) {
            state = 0
            nextRange = null
            return
        }

        // With limit 2, the first advance searches and the second returns the rest of the text, so
        // at most limit ranges come out; a limit of zero or less never increments matchCount. A
        // search position past the end, left by an empty match at the end, also returns the rest.
        if (input.limit > 0 && ++matchCount >= input.limit || nextSearchPos > input.text.length) {
            nextRange = IntRange(matchStart, input.text.lastIndex)
            nextSearchPos = -1
            state = 1
            return
        }

        val match = input.finder(input.text, nextSearchPos)
        if (match == null) {
            // For "a,b" with a finder that matches ",", the ranges are 0..0 and then 2..2, after
            // which the -1 position ends iteration.
            nextRange = IntRange(matchStart, input.text.lastIndex)
            nextSearchPos = -1
        } else {
            val (index, length) = match
            nextRange = matchStart until index
            matchStart = index + length
            // Step past an empty match so the search moves forward.
            nextSearchPos = matchStart + if (length == 0) 1 else 0
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) advance()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) advance()
        if (state == 0) throw NoSuchElementException()

        val result = nextRange as IntRange
        nextRange = null

        state = -1
        return result
    }
}
