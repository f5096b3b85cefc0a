package ndrive

/** Gives the pipeline its fused location client (kind 9: the client it was made with). */
class LazyClient(private val client: pe1, @JvmField val kind: Int) : () -> pe1 {
    override fun invoke(): pe1 = client
}
