package ndrive

/** The level_records table: the descriptor the record queries read and write level records through. */
object LevelRecordType : RecordDescriptor("level_records"), Entity
