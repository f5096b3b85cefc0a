package ndrive

/** Gives the name a record or report field is sent and filtered under: the name it is stored under. */
class TextResolver : ElementRef {
    fun resolve(name: String?): String? = name
}
