package ndrive

/** The timed_records table: the descriptor the record queries read and write timed records through. */
object TimedRecordType : RecordDescriptor("timed_records"), Entity
