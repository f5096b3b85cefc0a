package ndrive

object DbResults {
    /** The value of a DbSuccess; null for a DbFailure. */
    fun valueOrNull(result: DbResult): Any? = if (result is DbSuccess) result.value else null

    /** A success holding what mapper makes of the value a query gave. */
    fun map(value: Any?, mapper: (Any?) -> Any?): DbResult = DbSuccess(mapper(value))
}
