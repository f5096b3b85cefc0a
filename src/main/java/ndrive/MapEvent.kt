package ndrive

/** An event EventForwardJob hands on to the publisher's output unchanged. */
interface MapEvent
