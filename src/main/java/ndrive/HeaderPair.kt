package ndrive

// One header line: ThemeUtils.toHeaderList gives one pair per value of a header.
class HeaderPair(@JvmField val name: String, @JvmField val value: String)
