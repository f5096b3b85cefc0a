package ndrive

/** A value EventForwarder2 forwards to its owner's service. */
interface DelayedValue
