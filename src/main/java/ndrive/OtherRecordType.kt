package ndrive

/** The other_records table: the descriptor the record queries read and write other records through. */
object OtherRecordType : RecordDescriptor("other_records"), Entity
