package ndrive

object DbResults {
    /** The value of a DbSuccess; null for a DbFailure. */
    fun valueOrNull(result: DbResult): Any? = if (result is DbSuccess) result.value else null
}
