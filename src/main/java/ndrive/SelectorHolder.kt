package ndrive

// Marker value told apart by its kind (ThemeUtils.SELECTOR is kind 1).
class SelectorHolder(@JvmField val kind: Int)
