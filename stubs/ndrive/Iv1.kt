// Stand-in for the obfuscated name under which ReflectionTask reads the view signal's answer into its
// metric values (A): that answer's format is the ads SDK's hidden code's own and is not read here, so
// A gives no map and no metric is taken from it.
package ndrive

object Iv1 {
    @JvmStatic
    fun A(answer: String?): java.util.HashMap<Any?, Any?>? = null
}
