package ndrive

/** An item of the batches BatchCollector hands to its sink. */
interface SnapshotEvent
