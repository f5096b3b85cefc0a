package landeto.cits.sdk.core.model.enums

/** Message types of the OBU proxy's fleet dispatch module. */
enum class DispatchMessageType(val type: Int) {
    INFO_MESSAGE_RECEIVED(1),
    REPLY_QUESTION_MESSAGE(2),
}
