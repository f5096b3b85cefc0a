package ndrive

/** Loads the converter configs before a ConverterProvider is made from one. */
object ConverterInit {
    fun ensureLoaded() {
        ConverterConfig.values()
    }
}
