package ndrive

/** The plain_records table: the descriptor the record queries read and write plain records through. */
object PlainRecordType : RecordDescriptor("plain_records"), Entity
