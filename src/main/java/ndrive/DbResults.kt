package ndrive

object DbResults {
    /** The value of a DbSuccess; null for a DbFailure. */
    fun valueOrNull(result: DbResult): Any? = if (result is DbSuccess) result.value else null

    /** A success with its value mapped; a failure as it is. */
    fun map(result: DbResult, mapper: (Any?) -> Any?): DbResult =
        if (result is DbSuccess) DbSuccess(mapper(result.value)) else result
}
