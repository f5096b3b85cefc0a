package ndrive

/** A status answer: what came with it, if anything, and the kind its code names. */
class StatusError(@JvmField val info: ErrorInfo?, @JvmField val kind: StatusKind)
