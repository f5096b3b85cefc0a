package ndrive

/** The status_events table: the descriptor the record queries read and write StatusEvents through. */
object StatusEventType : RecordDescriptor("status_events"), Entity
