package ndrive

/** The error_records table: the descriptor the record queries read and write error records through. */
object ErrorRecordType : RecordDescriptor("error_records"), Entity
