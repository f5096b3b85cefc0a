package ndrive

/** Plans the session's route again with [preset]. */
class PresetTask : NavTask() {
    var preset: TaskPreset? = null
}
