package ndrive

/** The conversions table (Conversion's rows): the crash reporter writes it, the dispatcher only queries it raw. */
class WriteOnlyTable : AbstractCache()
