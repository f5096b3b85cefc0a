package ndrive

/** Where RequestSender reads, on every call, the owner whose client sends its payloads. */
interface SenderHolder {
    val owner: ClientOwner
}
