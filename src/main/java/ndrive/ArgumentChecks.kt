package ndrive

/** Argument checks that throw on a bad value. */
object ArgumentChecks {
    @JvmStatic
    fun verify(value: Any?) {
        if (value == null) throw NullPointerException("argument is null")
    }

    @JvmStatic
    fun requirePositive(value: Int, name: String): Int {
        require(value > 0) { "$name > 0 required but it was $value" }
        return value
    }
}
