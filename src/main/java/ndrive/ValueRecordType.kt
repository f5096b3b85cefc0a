package ndrive

/** The value_records table: the descriptor the record queries read and write value records through. */
object ValueRecordType : RecordDescriptor("value_records"), Entity
