package ndrive

/**
 * The stored routing request state (the place_selection_state row; RoutingConfig.buildRequest
 * makes it under the fixed id 6023): id, when it was made (also as text), the nine setting groups
 * of the request, and the key of its secure payload. A group left out is null.
 * The groups' own classes are not all written yet, so they are held untyped here.
 */
data class PlaceSelectionState(
    @get:JvmName("stateId") val id: Long,
    val createdAt: Long,
    val createdAtText: String?,
    val request: Any?,
    val segment: Any?,
    val option: Any?,
    val metadata: Any?,
    val custom: Any?,
    val initial: Any?,
    val output: Any?,
    val trial: Any?,
    val result: Any?,
    val pdf: CacheKey4?
) : CamperBase(), TrackedRecord {
    override fun key(): Any = id

    /** A row of its table to the DAOs (PlaceSelectionDaoImpl). */
    override fun getId(): Long = id

    override fun getFactory(): Any = descriptor

    /**
     * How many failed connect tries in a row ConnectionRetryTask allows; no stored column holds it,
     * so whoever makes a retrying request state sets it.
     */
    lateinit var retryPolicy: TaskConfig

    companion object {
        @JvmField
        val descriptor = RecordDescriptor("place_selection_state")
    }
}
