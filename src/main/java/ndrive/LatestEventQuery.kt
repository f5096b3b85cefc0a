package ndrive

/** The latest record of one table under an area, limited to one name when name is given. */
data class LatestEventQuery(val descriptor: RecordDescriptor, val areaId: Long, val name: String?)
