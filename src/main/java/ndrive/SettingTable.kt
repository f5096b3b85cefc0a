package ndrive

/** The setting table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class SettingTable : AbstractCache()
