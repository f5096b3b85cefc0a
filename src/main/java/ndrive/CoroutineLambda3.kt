package ndrive

/** A signal ProcessSignalContinuation passes on to its holder. */
interface CoroutineLambda3
