package ndrive

/** Gives the pipeline its fused location client (kind 9: the client it was made with). */
class LazyClient(private val client: FusedLocationApiClient, @JvmField val kind: Int) : () -> FusedLocationApiClient {
    override fun invoke(): FusedLocationApiClient = client
}
