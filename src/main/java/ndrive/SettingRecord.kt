package ndrive

/** A setting row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class SettingRecord : CamperBase()
