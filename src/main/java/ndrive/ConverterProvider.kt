package ndrive

/** Hands out the mapper of its config (the dispatcher's update results). */
class ConverterProvider(private val config: ConverterConfig) {
    fun get(): (Any?) -> Any? = config.mapper

    companion object {
        /** The list converter of the default config, made on first use. */
        @JvmField val lazyConverter: Lazy<ListConverter> = lazy { ListConverter(ConverterConfig.DEFAULT.mapper) }
    }
}
