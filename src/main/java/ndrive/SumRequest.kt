package ndrive

/** The sum over the lake rows above threshold. */
class SumRequest(val threshold: Long, callback: (DbResult) -> Unit) : DbRequest(callback)
