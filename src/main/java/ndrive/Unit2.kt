package ndrive

/** The state of a request that succeeds with nothing to give (an empty crash batch, a send done). */
object Unit2
