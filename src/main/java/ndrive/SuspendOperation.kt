package ndrive

/** A flow of values as the copied flow operators take it: collect hands each value to the collector. */
interface SuspendOperation {
    suspend fun collect(collector: ValueMapper)
}
