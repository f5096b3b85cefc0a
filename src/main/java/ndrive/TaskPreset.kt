package ndrive

/** The preset a PresetTask plans with. */
enum class TaskPreset {
    STANDARD
}
