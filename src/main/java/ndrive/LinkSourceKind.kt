package ndrive

/** What kind of link a "branch_deep_link" event (StateMachineWrapper kind 7) records. */
enum class LinkSourceKind {
    APP_LINK,
    UNIVERSAL_LINK
}
