package ndrive

/** Whether a lane starts (forming) or ends ahead. */
enum class LaneFormingEnding {
    FORMING,
    ENDING
}
