package ndrive

/** Argument checks that throw on a bad value. */
object ArgumentChecks {
    @JvmStatic
    fun verify(value: Any?) {
        if (value == null) throw NullPointerException("argument is null")
    }
}
