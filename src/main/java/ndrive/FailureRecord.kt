package ndrive

/** A failure to report: the error, with the two flags its crash row keeps (Conversion's flagC, flagB). */
class FailureRecord(
    @JvmField val error: Throwable,
    @JvmField val flagC: Boolean,
    @JvmField val flagB: Boolean,
)
