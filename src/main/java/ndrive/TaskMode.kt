package ndrive

/** The mode a ModeTask plans in. */
enum class TaskMode {
    STANDARD
}
