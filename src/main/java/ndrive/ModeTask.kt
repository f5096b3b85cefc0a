package ndrive

/** Plans the session's route again in [mode]. */
class ModeTask : NavTask() {
    var mode: TaskMode? = null
}
