package ndrive

/** How an insert treats a row whose id is already stored. */
object WriteStrategies {
    /** Plain insert. */
    const val INSERT = 1
    /** Insert, replacing the stored row of the same id. */
    const val REPLACE = 2
}
