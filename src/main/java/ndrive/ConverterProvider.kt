package ndrive

/** Hands out the mapper of its config (the dispatcher's update results). */
class ConverterProvider(private val config: ConverterConfig) {
    fun get(): (Any?) -> Any? = config.mapper
}
