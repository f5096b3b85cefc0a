package ndrive

/** A guidance instruction, named as the engine names it (see the engine's route legs). */
@Suppress("EnumEntryName")
enum class Instruction {
    Continue,
    Arrive
}
