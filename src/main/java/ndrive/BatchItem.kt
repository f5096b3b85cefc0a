package ndrive

/** An item SuspendInvoker (kind 1) submits to a BatchSink as a one-element list. */
interface BatchItem
