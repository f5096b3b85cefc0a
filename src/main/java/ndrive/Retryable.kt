package ndrive

/** A value StateMachineWrapper kinds 1 and 8 let through: one that may be tried again. */
interface Retryable
