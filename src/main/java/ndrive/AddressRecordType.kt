package ndrive

/** The address_records table: the descriptor the record queries read and write address records through. */
object AddressRecordType : RecordDescriptor("address_records"), Entity
