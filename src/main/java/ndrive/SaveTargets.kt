package ndrive

/** The tables SaveQuery writes single records to. */
enum class SaveTargets(val table: String) {
    requestLog("request_log"),
    session("sessions")
}
