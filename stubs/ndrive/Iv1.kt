// Stand-in for the obfuscated kotlinx factory the copied blocks make their one-shot signal with:
// a makes a new, not yet completed CompletableDeferred. Under the same name ReflectionTask reads the
// view signal's answer into its metric values (A): that answer's format is the ads SDK's hidden
// code's own and is not read here, so A gives no map and no metric is taken from it.
package ndrive

import kotlinx.coroutines.CompletableDeferred

object Iv1 {
    @JvmStatic
    fun a(): CompletableDeferred<Any?> = CompletableDeferred()

    @JvmStatic
    fun A(answer: String?): java.util.HashMap<Any?, Any?>? = null
}
