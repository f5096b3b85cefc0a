package ndrive

/** A collector that has failed: any value handed to it rethrows the error it holds. */
class FailureHolder(@JvmField val error: Throwable) : ValueMapper {
    override suspend fun map(value: Any?) {
        throw error
    }
}
