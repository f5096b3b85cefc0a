package ndrive

/** A command CommandForwardJob hands on to its output unchanged. */
interface MapCommand
