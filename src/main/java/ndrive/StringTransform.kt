package ndrive

/**
 * The string transform the app installs (AbstractModelProvider.transformOrDefault): with none
 * installed, transform fails and the caller takes its fallback.
 */
object StringTransform {
    @JvmField
    var function: ((String) -> Any?)? = null

    @JvmStatic
    fun transform(value: String): Any? {
        val f = function ?: throw IllegalStateException("No string transform installed")
        return f(value)
    }
}
