package ndrive

/** How the dispatcher maps a DAO's answer into its result. DEFAULT passes it on unchanged. */
enum class ConverterConfig(@JvmField val mapper: (Any?) -> Any?) {
    DEFAULT({ it })
}
