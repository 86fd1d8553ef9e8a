/*
 * Lazily yields the index ranges lying between successive matches that the finder reports in the
 * input, a split by ranges. hasNext and next share state, so each range is computed once and
 * handed out once.
 */
package unnamed

import java.util.NoSuchElementException

internal class RegexMatchIterator(
    private val input: RegexInput
) : Iterator<IntRange> {
    // -1: next range not computed yet, 0: no more ranges, 1: next range ready
    private var state = -1
    private var currentRange: IntRange? = null
    private var lastEnd = 0.coerceIn(0, input.input.length)
    private var nextSearchPos = lastEnd

    private fun computeNext() {
        val s = input.input
        val pat = input.finder
        if (nextSearchPos < 0) {
            state = 0
            currentRange = null
            return
        }
        if (nextSearchPos > s.length) {
            currentRange = IntRange(lastEnd, s.lastIndex)
            nextSearchPos = -1
            state = 1
            return
        }
        val match = pat(s, nextSearchPos)
        if (match == null) {
            // With no further match, the tail from lastEnd to the end is the final range, and -1
            // makes the next computation report exhaustion.
            currentRange = IntRange(lastEnd, s.lastIndex)
            nextSearchPos = -1
        } else {
            val start = match.first
            val length = match.second
            val end = start + length
            currentRange = lastEnd until start
            lastEnd = end
            // An empty match moves the search on by one so it isn't found again forever: a
            // zero-length match at 3 resumes the search at 4, while lastEnd stays 3.
            nextSearchPos = end + if (length == 0) 1 else 0
        }
        state = 1
    }
    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }
    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = currentRange as IntRange
        currentRange = null
        state = -1
        return result
    }
}
