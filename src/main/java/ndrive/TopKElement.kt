package ndrive

/**
 * One candidate of a top-k queue of word sequences: its last word, how often it repeated and its
 * hash. The queue's head is the weakest: fewest repetitions, then the lowest hash.
 */
data class TopKElement(val word: String?, val repetitions: Int, val hash: Long) : Comparable<TopKElement> {
    override fun compareTo(other: TopKElement): Int =
        compareValuesBy(this, other, { it.repetitions }, { it.hash })
}
