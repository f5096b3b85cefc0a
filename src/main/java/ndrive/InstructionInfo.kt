package ndrive

/** One upcoming instruction of the navigation message: id, what, how far (m), turn number, next street. */
class InstructionInfo(
    val id: String?,
    val instruction: Instruction,
    val distance: Float,
    val turnNumber: Int?,
    val nextStreet: String?
)
